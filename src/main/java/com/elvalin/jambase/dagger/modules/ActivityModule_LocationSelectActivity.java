/*
 * Registers an injector factory for LocationSelectActivity in the class-keyed map used by
 * dagger.android, and declares the subcomponent that injects its members.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.settings.notification.LocationSelectActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_LocationSelectActivity.LocationSelectActivitySubcomponent.class)
public abstract class ActivityModule_LocationSelectActivity {
  private ActivityModule_LocationSelectActivity() {}

  /**
   * Binds the subcomponent's Factory under the LocationSelectActivity key, so injection for that
   * activity resolves through this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationSelectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationSelectActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LocationSelectActivitySubcomponent extends AndroidInjector<LocationSelectActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LocationSelectActivity> {}
  }
}
