/*
 * Supplies GooglePlacesRepository instances by passing a GooglePlacesUtil from its provider into
 * RepositoryModule.provideGooglePlacesRepository. The constructor and create only store
 * references, and each get call resolves the util and calls the module again.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.core.utils.GooglePlacesUtil;
import com.elvalin.jambase.data.repository.GooglePlacesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGooglePlacesRepositoryFactory implements Factory<GooglePlacesRepository> {
  private final RepositoryModule module;

  private final Provider<GooglePlacesUtil> placesUtilProvider;

  public RepositoryModule_ProvideGooglePlacesRepositoryFactory(RepositoryModule module,
      Provider<GooglePlacesUtil> placesUtilProvider) {
    this.module = module;
    this.placesUtilProvider = placesUtilProvider;
  }

  @Override
  public GooglePlacesRepository get() {
    // The util is fetched on every call rather than once at construction. Any sharing of the util
    // comes from that provider's own scoping.
    return provideGooglePlacesRepository(module, placesUtilProvider.get());
  }

  public static RepositoryModule_ProvideGooglePlacesRepositoryFactory create(
      RepositoryModule module, Provider<GooglePlacesUtil> placesUtilProvider) {
    return new RepositoryModule_ProvideGooglePlacesRepositoryFactory(module, placesUtilProvider);
  }

  public static GooglePlacesRepository provideGooglePlacesRepository(RepositoryModule instance,
      GooglePlacesUtil placesUtil) {
    // A null from the module method ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGooglePlacesRepository(placesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
