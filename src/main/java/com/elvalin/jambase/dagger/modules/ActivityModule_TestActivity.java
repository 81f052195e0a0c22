/*
 * Registers an injector factory for TestActivity in the class-keyed map that dagger.android
 * consults, and declares the subcomponent doing the injection.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.splash.TestActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_TestActivity.TestActivitySubcomponent.class)
public abstract class ActivityModule_TestActivity {
  private ActivityModule_TestActivity() {}

  /**
   * Binds the Factory under the TestActivity class key; lookup uses the activity's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(TestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TestActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TestActivitySubcomponent extends AndroidInjector<TestActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestActivity> {}
  }
}
