/*
 * Registers an injector factory for AccountActivity in the class-keyed map that dagger.android
 * consults, and declares the subcomponent that injects it.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.settings.AccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_AccountActivity.AccountActivitySubcomponent.class)
public abstract class ActivityModule_AccountActivity {
  private ActivityModule_AccountActivity() {}

  /**
   * Binds the subcomponent's Factory under the AccountActivity class key; lookup uses the
   * activity's runtime class, so the key must match it exactly.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AccountActivity> {}
  }
}
