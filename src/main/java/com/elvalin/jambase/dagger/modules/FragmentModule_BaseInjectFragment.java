/*
 * Supplies the injector for BaseInjectFragment: a subcomponent declared here, reached through an
 * entry keyed by BaseInjectFragment.class in the injector map.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.base.BaseInjectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger how to create the injector used to inject dependencies into the
 * {@code BaseInjectFragment}.
 */
@dagger.Module(subcomponents = FragmentModule_BaseInjectFragment.BaseInjectFragmentSubcomponent.class)
public abstract class FragmentModule_BaseInjectFragment {

	private FragmentModule_BaseInjectFragment() {

	}

	/**
	 * Dagger supplies the argument itself, since the subcomponent named in the module annotation
	 * gives it a Factory binding.
	 */
	@Binds
	@IntoMap
	@ClassKey(BaseInjectFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			BaseInjectFragmentSubcomponent.Factory builder);

	/**
	 * The subcomponent's graph also holds the fragment passed to create.
	 */
	@Subcomponent
	public interface BaseInjectFragmentSubcomponent extends AndroidInjector<BaseInjectFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<BaseInjectFragment> {

		}
	}
}
