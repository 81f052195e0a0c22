/*
 * Declares a subcomponent that injects BandArticlesFragment and binds its factory into the
 * injector map under BandArticlesFragment.class, so injection of that fragment finds this factory.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.details.band.BandArticlesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger how to create the injector used to inject dependencies into the
 * {@code BandArticlesFragment}.
 */
@dagger.Module(subcomponents = FragmentModule_BandArticlesFragment.BandArticlesFragmentSubcomponent.class)
public abstract class FragmentModule_BandArticlesFragment {

	/**
	 * Private and empty: the module holds only abstract bindings and is never constructed.
	 */
	private FragmentModule_BandArticlesFragment() {

	}

	@Binds
	@IntoMap
	@ClassKey(BandArticlesFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			BandArticlesFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface BandArticlesFragmentSubcomponent extends AndroidInjector<BandArticlesFragment> {

		/**
		 * Dagger implements this factory; create(fragment) returns a subcomponent whose inject
		 * fills that fragment's fields.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<BandArticlesFragment> {

		}
	}
}
