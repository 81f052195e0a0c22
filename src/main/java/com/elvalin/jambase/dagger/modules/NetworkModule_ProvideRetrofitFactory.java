/*
 * Supplies Retrofit instances by delegating to NetworkModule.provideRetrofit: the factory holds
 * the module and an OkHttpClient provider, and get() fetches a client and passes it through. The
 * static create and provideRetrofit methods let callers build the factory or call the module
 * directly without holding a provider.
 */
package com.elvalin.jambase.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> httpclientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> httpclientProvider) {
    this.module = module;
    this.httpclientProvider = httpclientProvider;
  }

  @Override
  public Retrofit get() {
    // Asks the provider for a client on every call; no result is cached in this class.
    return provideRetrofit(module, httpclientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> httpclientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, httpclientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient httpclient) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // consumers never receive a null Retrofit.
    return Preconditions.checkNotNull(instance.provideRetrofit(httpclient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
