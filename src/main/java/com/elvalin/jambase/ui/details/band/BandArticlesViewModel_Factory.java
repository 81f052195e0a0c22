/*
 * Supplies BandArticlesViewModel instances for dependency injection. get() constructs an instance
 * with the no-argument constructor, then sets its repository field through the members injector,
 * taking a value from the provider on each call. create wraps a provider in a new factory.
 * newInstance returns an instance whose repository field has not been set.
 */
package com.elvalin.jambase.ui.details.band;

import com.elvalin.jambase.data.repository.ArtistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BandArticlesViewModel_Factory implements Factory<BandArticlesViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  public BandArticlesViewModel_Factory(Provider<ArtistRepository> artistRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  @Override
  public BandArticlesViewModel get() {
    // The instance must exist before its field can be set, so construction comes first and
    // injection follows; until then artistRepository is null.
    BandArticlesViewModel instance = newInstance();
    BandArticlesViewModel_MembersInjector.injectArtistRepository(instance, artistRepositoryProvider.get());
    return instance;
  }

  public static BandArticlesViewModel_Factory create(
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new BandArticlesViewModel_Factory(artistRepositoryProvider);
  }

  public static BandArticlesViewModel newInstance() {
    return new BandArticlesViewModel();
  }
}
