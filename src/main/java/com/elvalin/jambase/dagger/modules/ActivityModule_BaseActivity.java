/*
 * Registers an injector factory for BaseInjectActivity in the class-keyed map that dagger.android
 * reads, and declares the subcomponent that performs the injection.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.base.BaseInjectActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BaseActivity.BaseInjectActivitySubcomponent.class)
public abstract class ActivityModule_BaseActivity {
  private ActivityModule_BaseActivity() {}

  /**
   * The key applies only to instances whose runtime class is exactly BaseInjectActivity;
   * subclasses need entries of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseInjectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseInjectActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BaseInjectActivitySubcomponent extends AndroidInjector<BaseInjectActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BaseInjectActivity> {}
  }
}
