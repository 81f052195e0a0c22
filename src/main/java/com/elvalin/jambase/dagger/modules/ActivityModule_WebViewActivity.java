/*
 * Registers a Dagger subcomponent that injects WebViewActivity, and maps that activity class to
 * the subcomponent's factory so a class-keyed injector lookup can reach it.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.WebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger how to create the injector used to inject dependencies into the
 * {@code WebViewActivity}.
 */
@dagger.Module(subcomponents = ActivityModule_WebViewActivity.WebViewActivitySubcomponent.class)
public abstract class ActivityModule_WebViewActivity {

	private ActivityModule_WebViewActivity() {

	}

	/**
	 * Adds an entry keyed by WebViewActivity.class to the map of injector factories; without it
	 * the activity has no injector to find.
	 */
	@Binds
	@IntoMap
	@ClassKey(WebViewActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			WebViewActivitySubcomponent.Factory builder);

	@Subcomponent
	public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<WebViewActivity> {

		}
	}
}
