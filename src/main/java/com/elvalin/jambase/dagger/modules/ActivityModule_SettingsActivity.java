/*
 * Registers an injector factory for SettingsActivity in the class-keyed map that dagger.android
 * consults, and declares the subcomponent that injects it.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_SettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityModule_SettingsActivity {
  private ActivityModule_SettingsActivity() {}

  /**
   * Binds the subcomponent's Factory under the SettingsActivity class key; lookup uses the
   * activity's runtime class, so the key must match it.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
