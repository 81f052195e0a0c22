/*
 * Registers an injector factory for ThemeSelectActivity in the class-keyed map used by
 * dagger.android, and declares the subcomponent that injects its members.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.settings.theme.ThemeSelectActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ThemeSelectActivity.ThemeSelectActivitySubcomponent.class)
public abstract class ActivityModule_ThemeSelectActivity {
  private ActivityModule_ThemeSelectActivity() {}

  /**
   * Binds the subcomponent's Factory under the ThemeSelectActivity key, so injection for that
   * activity resolves through this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(ThemeSelectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThemeSelectActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ThemeSelectActivitySubcomponent extends AndroidInjector<ThemeSelectActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ThemeSelectActivity> {}
  }
}
