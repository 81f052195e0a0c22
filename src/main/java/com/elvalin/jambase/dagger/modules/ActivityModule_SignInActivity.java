/*
 * Registers an injector factory for SignInActivity in the class-keyed map that dagger.android
 * consults, and declares the subcomponent that injects it.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.auth.SignInActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_SignInActivity.SignInActivitySubcomponent.class)
public abstract class ActivityModule_SignInActivity {
  private ActivityModule_SignInActivity() {}

  /**
   * Binds the subcomponent's Factory under the SignInActivity class key; lookup uses the
   * activity's runtime class, so the key must match it.
   */
  @Binds
  @IntoMap
  @ClassKey(SignInActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SignInActivity> {}
  }
}
