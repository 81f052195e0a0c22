/*
 * Builds ArtistRepository objects through RepositoryModule.provideArtistRepository, feeding it an
 * ApiInterface and a SharedHelper pulled from two providers. get() resolves both and delegates,
 * and the static create and provideArtistRepository methods offer the same path without an
 * instance or providers.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.ApiInterface;
import com.elvalin.jambase.data.repository.ArtistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideArtistRepositoryFactory implements Factory<ArtistRepository> {
  private final RepositoryModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SharedHelper> sharedHelperProvider;

  public RepositoryModule_ProvideArtistRepositoryFactory(RepositoryModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SharedHelper> sharedHelperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.sharedHelperProvider = sharedHelperProvider;
  }

  @Override
  public ArtistRepository get() {
    // Resolves apiInterface before sharedHelper, matching the module method's parameter order, not
    // the ArtistRepository constructor's order.
    return provideArtistRepository(module, apiInterfaceProvider.get(), sharedHelperProvider.get());
  }

  public static RepositoryModule_ProvideArtistRepositoryFactory create(RepositoryModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SharedHelper> sharedHelperProvider) {
    // Arguments must follow the constructor's order of api provider then shared helper provider,
    // or the types would not match.
    return new RepositoryModule_ProvideArtistRepositoryFactory(module, apiInterfaceProvider, sharedHelperProvider);
  }

  public static ArtistRepository provideArtistRepository(RepositoryModule instance,
      ApiInterface apiInterface, SharedHelper sharedHelper) {
    // Rejects a null result with a NullPointerException, so a broken module method fails at
    // injection time.
    return Preconditions.checkNotNull(instance.provideArtistRepository(apiInterface, sharedHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
