/*
 * Lets Dagger inject BandDetailFragment by declaring its subcomponent and mapping
 * BandDetailFragment.class to the subcomponent's factory.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.details.band.BandDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger how to create the injector used to inject dependencies into the
 * {@code BandDetailFragment}.
 */
@dagger.Module(subcomponents = FragmentModule_BandDetailFragment.BandDetailFragmentSubcomponent.class)
public abstract class FragmentModule_BandDetailFragment {

	private FragmentModule_BandDetailFragment() {

	}

	/**
	 * The key must match the fragment's runtime class exactly; a subclass of BandDetailFragment
	 * would not find this entry.
	 */
	@Binds
	@IntoMap
	@ClassKey(BandDetailFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			BandDetailFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface BandDetailFragmentSubcomponent extends AndroidInjector<BandDetailFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<BandDetailFragment> {

		}
	}
}
