/*
 * Gives BandConcertsFragment its own injector subcomponent and registers that subcomponent's
 * factory in the class-keyed map used for fragment injection.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.details.band.BandConcertsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger how to create the injector used to inject dependencies into the
 * {@code BandConcertsFragment}.
 */
@dagger.Module(subcomponents = FragmentModule_BandConcertsFragment.BandConcertsFragmentSubcomponent.class)
public abstract class FragmentModule_BandConcertsFragment {

	private FragmentModule_BandConcertsFragment() {

	}

	@Binds
	@IntoMap
	@ClassKey(BandConcertsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			BandConcertsFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface BandConcertsFragmentSubcomponent extends AndroidInjector<BandConcertsFragment> {

		/**
		 * Empty body, as the factory's create method comes from AndroidInjector.Factory.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<BandConcertsFragment> {

		}
	}
}
