/*
 * Supplies the ApiInterface for the Dagger component by passing a Retrofit from its provider to
 * NetworkModule.provideApiService. Both get and the static provideApiService end in that module
 * call.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.data.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the ApiInterface from the module and a Retrofit provider each time get() is called.
 */
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiInterface> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // Retrofit is taken from its provider on each get, so that provider's scoping decides whether
    // the same instance is reused.
    return provideApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiInterface provideApiService(NetworkModule instance, Retrofit retrofit) {
    // If the module method returns null, the call fails here with the message below, so the null
    // never reaches the code that asked for the service.
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
