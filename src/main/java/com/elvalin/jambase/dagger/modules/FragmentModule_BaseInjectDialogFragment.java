/*
 * Binds an injector subcomponent for BaseInjectDialogFragment into the class-keyed factory map, so
 * injecting an instance of exactly that class goes through this subcomponent.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.base.BaseInjectDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger how to create the injector used to inject dependencies into the
 * {@code BaseInjectDialogFragment}.
 */
@dagger.Module(subcomponents = FragmentModule_BaseInjectDialogFragment.BaseInjectDialogFragmentSubcomponent.class)
public abstract class FragmentModule_BaseInjectDialogFragment {

	/**
	 * Never constructed; only the bindings matter.
	 */
	private FragmentModule_BaseInjectDialogFragment() {

	}

	@Binds
	@IntoMap
	@ClassKey(BaseInjectDialogFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			BaseInjectDialogFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface BaseInjectDialogFragmentSubcomponent extends AndroidInjector<BaseInjectDialogFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<BaseInjectDialogFragment> {

		}
	}
}
