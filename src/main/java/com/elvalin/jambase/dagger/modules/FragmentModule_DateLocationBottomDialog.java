/*
 * Lets Dagger inject DateLocationBottomDialog through a dedicated subcomponent whose factory is
 * bound into the injector map under the dialog's class.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.concerts.datelocation.DateLocationBottomDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger how to create the injector used to inject dependencies into the
 * {@code DateLocationBottomDialog}.
 */
@dagger.Module(subcomponents = FragmentModule_DateLocationBottomDialog.DateLocationBottomDialogSubcomponent.class)
public abstract class FragmentModule_DateLocationBottomDialog {

	private FragmentModule_DateLocationBottomDialog() {

	}

	/**
	 * The declared return type is a wildcard factory so that entries for different types can share
	 * one map.
	 */
	@Binds
	@IntoMap
	@ClassKey(DateLocationBottomDialog.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			DateLocationBottomDialogSubcomponent.Factory builder);

	@Subcomponent
	public interface DateLocationBottomDialogSubcomponent extends AndroidInjector<DateLocationBottomDialog> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<DateLocationBottomDialog> {

		}
	}
}
