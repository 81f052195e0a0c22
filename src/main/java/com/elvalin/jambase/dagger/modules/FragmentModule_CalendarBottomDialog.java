/*
 * Registers CalendarBottomDialog for injection through its own subcomponent, mapping the dialog
 * class to the subcomponent's factory so the class-keyed injector lookup can find it.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.main.concerts.datelocation.date.CalendarBottomDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger how to create the injector used to inject dependencies into the
 * {@code CalendarBottomDialog}.
 */
@dagger.Module(subcomponents = FragmentModule_CalendarBottomDialog.CalendarBottomDialogSubcomponent.class)
public abstract class FragmentModule_CalendarBottomDialog {

	/**
	 * Kept private because the module is only read for its bindings.
	 */
	private FragmentModule_CalendarBottomDialog() {

	}

	@Binds
	@IntoMap
	@ClassKey(CalendarBottomDialog.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			CalendarBottomDialogSubcomponent.Factory builder);

	@Subcomponent
	public interface CalendarBottomDialogSubcomponent extends AndroidInjector<CalendarBottomDialog> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<CalendarBottomDialog> {

		}
	}
}
