/*
 * Gives ConcertsMainFragment an injector: a subcomponent declared here, plus a binding that places
 * the subcomponent's factory in the class-keyed injector map.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.concerts.ConcertsMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger how to create the injector used to inject dependencies into the
 * {@code ConcertsMainFragment}.
 */
@dagger.Module(subcomponents = FragmentModule_ConcertsMainFragment.ConcertsMainFragmentSubcomponent.class)
public abstract class FragmentModule_ConcertsMainFragment {

	private FragmentModule_ConcertsMainFragment() {

	}

	/**
	 * ConcertsMainFragment.class is the key, distinct from ConcertsFragment and
	 * ConcertChildFragment, which each have their own entry.
	 */
	@Binds
	@IntoMap
	@ClassKey(ConcertsMainFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			ConcertsMainFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface ConcertsMainFragmentSubcomponent extends AndroidInjector<ConcertsMainFragment> {

		/**
		 * Its only method is create(instance), inherited from the parent interface.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ConcertsMainFragment> {

		}
	}
}
