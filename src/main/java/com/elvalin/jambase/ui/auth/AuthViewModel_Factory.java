/*
 * Dagger factory for AuthViewModel. get asks the ApiInterface provider for an instance on every
 * call and constructs a new AuthViewModel from it. newInstance builds one directly from a given
 * ApiInterface.
 */
package com.elvalin.jambase.ui.auth;

import com.elvalin.jambase.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public AuthViewModel_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new AuthViewModel_Factory(apiInterfaceProvider);
  }

  public static AuthViewModel newInstance(ApiInterface apiInterface) {
    return new AuthViewModel(apiInterface);
  }
}
