/*
 * Builds the injection path for ConcertChildFragment: a subcomponent declared here and a map entry
 * under ConcertChildFragment.class that points to its factory.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.concerts.ConcertChildFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger how to create the injector used to inject dependencies into the
 * {@code ConcertChildFragment}.
 */
@dagger.Module(subcomponents = FragmentModule_ConcertChildFragment.ConcertChildFragmentSubcomponent.class)
public abstract class FragmentModule_ConcertChildFragment {

	private FragmentModule_ConcertChildFragment() {

	}

	/**
	 * The map is keyed by Class and holds factory providers; this method adds
	 * ConcertChildFragment's pair and has no runtime body.
	 */
	@Binds
	@IntoMap
	@ClassKey(ConcertChildFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			ConcertChildFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface ConcertChildFragmentSubcomponent extends AndroidInjector<ConcertChildFragment> {

		/**
		 * Annotated so Dagger supplies an implementation and uses it to create the subcomponent.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ConcertChildFragment> {

		}
	}
}
