/*
 * Declares the subcomponent used to inject ConcertsFragment and adds its factory to the injector
 * map under the ConcertsFragment.class key.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.concerts.ConcertsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger how to create the injector used to inject dependencies into the
 * {@code ConcertsFragment}.
 */
@dagger.Module(subcomponents = FragmentModule_ConcertsFragment.ConcertsFragmentSubcomponent.class)
public abstract class FragmentModule_ConcertsFragment {

	private FragmentModule_ConcertsFragment() {

	}

	/**
	 * Without this entry, asking the injector map for ConcertsFragment would find no factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ConcertsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			ConcertsFragmentSubcomponent.Factory builder);

	/**
	 * Each create call on its factory yields a separate subcomponent for that one fragment
	 * instance.
	 */
	@Subcomponent
	public interface ConcertsFragmentSubcomponent extends AndroidInjector<ConcertsFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ConcertsFragment> {

		}
	}
}
