/*
 * Registers an injector factory for NotificationsActivity in the class-keyed map used by
 * dagger.android, and declares the subcomponent that injects its members.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.settings.notification.NotificationsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_NotificationsActivity.NotificationsActivitySubcomponent.class)
public abstract class ActivityModule_NotificationsActivity {
  private ActivityModule_NotificationsActivity() {}

  /**
   * Binds the subcomponent's Factory under the NotificationsActivity key, so injection for that
   * activity resolves through this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationsActivitySubcomponent extends AndroidInjector<NotificationsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotificationsActivity> {}
  }
}
