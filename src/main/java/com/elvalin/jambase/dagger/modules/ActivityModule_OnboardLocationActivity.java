/*
 * Registers an injector factory for OnboardLocationActivity in the class-keyed map used by
 * dagger.android, and declares the subcomponent that injects its members.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.auth.OnboardLocationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_OnboardLocationActivity.OnboardLocationActivitySubcomponent.class)
public abstract class ActivityModule_OnboardLocationActivity {
  private ActivityModule_OnboardLocationActivity() {}

  /**
   * Binds the subcomponent's Factory under the OnboardLocationActivity key, so injection for that
   * activity resolves through this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardLocationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardLocationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OnboardLocationActivitySubcomponent extends AndroidInjector<OnboardLocationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnboardLocationActivity> {}
  }
}
