/*
 * Dagger members injector that assigns BandDetailViewModel's package-visible artistRepository
 * field. injectMembers pulls a repository from the stored provider on each call, while the static
 * injectArtistRepository assigns a repository it is given directly, which is how the factory fills
 * a view model right after constructing it.
 */
package com.elvalin.jambase.ui.details.band;

import com.elvalin.jambase.data.repository.ArtistRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BandDetailViewModel_MembersInjector implements MembersInjector<BandDetailViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  public BandDetailViewModel_MembersInjector(
      Provider<ArtistRepository> artistRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  public static MembersInjector<BandDetailViewModel> create(
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new BandDetailViewModel_MembersInjector(artistRepositoryProvider);
  }

  @Override
  public void injectMembers(BandDetailViewModel instance) {
    injectArtistRepository(instance, artistRepositoryProvider.get());
  }

  public static void injectArtistRepository(BandDetailViewModel instance,
      ArtistRepository artistRepository) {
    instance.artistRepository = artistRepository;
  }
}
