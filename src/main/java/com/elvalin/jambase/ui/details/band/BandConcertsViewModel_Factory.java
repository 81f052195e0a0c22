/*
 * Supplies BandConcertsViewModel instances for dependency injection. get() constructs an instance
 * with the no-argument constructor, then sets its repository field through the members injector,
 * taking a value from the provider on each call. create wraps a provider in a new factory.
 * newInstance returns an instance whose repository field has not been set.
 */
package com.elvalin.jambase.ui.details.band;

import com.elvalin.jambase.data.repository.ArtistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BandConcertsViewModel_Factory implements Factory<BandConcertsViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  public BandConcertsViewModel_Factory(Provider<ArtistRepository> artistRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  @Override
  public BandConcertsViewModel get() {
    // Construction must come before injection; until the next call runs, artistRepository is null.
    BandConcertsViewModel instance = newInstance();
    BandConcertsViewModel_MembersInjector.injectArtistRepository(instance, artistRepositoryProvider.get());
    return instance;
  }

  public static BandConcertsViewModel_Factory create(
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new BandConcertsViewModel_Factory(artistRepositoryProvider);
  }

  public static BandConcertsViewModel newInstance() {
    return new BandConcertsViewModel();
  }
}
