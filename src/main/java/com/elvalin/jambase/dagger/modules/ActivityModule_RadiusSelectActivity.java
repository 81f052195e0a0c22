/*
 * Registers an injector factory for RadiusSelectActivity in the class-keyed map used by
 * dagger.android, and declares the subcomponent that injects its members.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.settings.notification.RadiusSelectActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_RadiusSelectActivity.RadiusSelectActivitySubcomponent.class)
public abstract class ActivityModule_RadiusSelectActivity {
  private ActivityModule_RadiusSelectActivity() {}

  /**
   * Binds the Factory under the RadiusSelectActivity key, so injection for that activity resolves
   * through this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(RadiusSelectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RadiusSelectActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RadiusSelectActivitySubcomponent extends AndroidInjector<RadiusSelectActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RadiusSelectActivity> {}
  }
}
