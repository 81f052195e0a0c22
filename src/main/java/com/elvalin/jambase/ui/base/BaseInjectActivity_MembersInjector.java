/*
 * Sets the two injected fields of BaseInjectActivity from a pair of providers. injectMembers pulls
 * one value from each provider on every call and assigns it. The static methods let a caller
 * assign a ready value directly, without a provider.
 */
package com.elvalin.jambase.ui.base;

import com.elvalin.jambase.core.factory.ViewModelFactory;
import com.elvalin.jambase.core.utils.SharedHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInjectActivity_MembersInjector implements MembersInjector<BaseInjectActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedHelper> sharedHelperProvider;

  public BaseInjectActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedHelper> sharedHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedHelperProvider = sharedHelperProvider;
  }

  public static MembersInjector<BaseInjectActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedHelper> sharedHelperProvider) {
    return new BaseInjectActivity_MembersInjector(viewModelFactoryProvider, sharedHelperProvider);
  }

  @Override
  public void injectMembers(BaseInjectActivity instance) {
    // A value is fetched from each provider on every call, the factory first and then the helper.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedHelper(instance, sharedHelperProvider.get());
  }

  public static void injectViewModelFactory(BaseInjectActivity instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write with no checks, so a null value is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedHelper(BaseInjectActivity instance, SharedHelper sharedHelper) {
    instance.sharedHelper = sharedHelper;
  }
}
