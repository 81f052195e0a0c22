/*
 * Creates ConcertRepository objects via RepositoryModule.provideConcertRepository, with an
 * ApiInterface and a SharedHelper obtained from two providers. get() fetches both dependencies and
 * delegates, while the static helpers allow building the factory or calling the module method
 * directly.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.ApiInterface;
import com.elvalin.jambase.data.repository.ConcertRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConcertRepositoryFactory implements Factory<ConcertRepository> {
  private final RepositoryModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SharedHelper> sharedHelperProvider;

  public RepositoryModule_ProvideConcertRepositoryFactory(RepositoryModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SharedHelper> sharedHelperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.sharedHelperProvider = sharedHelperProvider;
  }

  @Override
  public ConcertRepository get() {
    // Both providers are queried on every call; this class keeps no instance of its own.
    return provideConcertRepository(module, apiInterfaceProvider.get(), sharedHelperProvider.get());
  }

  public static RepositoryModule_ProvideConcertRepositoryFactory create(RepositoryModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SharedHelper> sharedHelperProvider) {
    // Provider arguments are passed through unchanged in api then shared helper order.
    return new RepositoryModule_ProvideConcertRepositoryFactory(module, apiInterfaceProvider, sharedHelperProvider);
  }

  public static ConcertRepository provideConcertRepository(RepositoryModule instance,
      ApiInterface apiInterface, SharedHelper sharedHelper) {
    // checkNotNull raises a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideConcertRepository(apiInterface, sharedHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
