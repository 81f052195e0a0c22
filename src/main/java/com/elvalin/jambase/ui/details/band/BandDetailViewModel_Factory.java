/*
 * Dagger factory that builds a BandDetailViewModel in two steps: newInstance runs the empty
 * constructor, then get fills the repository field through the members injector with a value taken
 * from the provider. Each get call yields a new view model; create and the constructor only store
 * the provider.
 */
package com.elvalin.jambase.ui.details.band;

import com.elvalin.jambase.data.repository.ArtistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BandDetailViewModel_Factory implements Factory<BandDetailViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  public BandDetailViewModel_Factory(Provider<ArtistRepository> artistRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  @Override
  public BandDetailViewModel get() {
    BandDetailViewModel instance = newInstance();
    BandDetailViewModel_MembersInjector.injectArtistRepository(instance, artistRepositoryProvider.get());
    return instance;
  }

  public static BandDetailViewModel_Factory create(
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new BandDetailViewModel_Factory(artistRepositoryProvider);
  }

  public static BandDetailViewModel newInstance() {
    return new BandDetailViewModel();
  }
}
