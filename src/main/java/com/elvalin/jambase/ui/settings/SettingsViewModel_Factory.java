/*
 * Supplies SettingsViewModel instances to Dagger. get resolves the ApiInterface from its provider
 * on each call and builds a new view model through newInstance. create wraps a provider, and
 * newInstance builds one directly from an ApiInterface.
 */
package com.elvalin.jambase.ui.settings;

import com.elvalin.jambase.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public SettingsViewModel_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new SettingsViewModel_Factory(apiInterfaceProvider);
  }

  public static SettingsViewModel newInstance(ApiInterface apiInterface) {
    return new SettingsViewModel(apiInterface);
  }
}
