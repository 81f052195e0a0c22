/*
 * Provides the injector for DiscoverFragment by pairing a subcomponent declared here with a map
 * entry under DiscoverFragment.class.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.discover.DiscoverFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger how to create the injector used to inject dependencies into the
 * {@code DiscoverFragment}.
 */
@dagger.Module(subcomponents = FragmentModule_DiscoverFragment.DiscoverFragmentSubcomponent.class)
public abstract class FragmentModule_DiscoverFragment {

	/**
	 * Private so no instance of this abstract module is made; Dagger needs only the declarations.
	 */
	private FragmentModule_DiscoverFragment() {

	}

	/**
	 * DiscoverMainFragment is a separate class and needs its own entry; this one matches
	 * DiscoverFragment only.
	 */
	@Binds
	@IntoMap
	@ClassKey(DiscoverFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			DiscoverFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<DiscoverFragment> {

		}
	}
}
