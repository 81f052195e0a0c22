/*
 * Sets the ArtistRepository field on an existing FavoriteArtistViewModel, the same step the
 * factory performs right after construction.
 */
package com.elvalin.jambase.ui.main.profile;

import com.elvalin.jambase.data.repository.ArtistRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteArtistViewModel_MembersInjector implements MembersInjector<FavoriteArtistViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  public FavoriteArtistViewModel_MembersInjector(
      Provider<ArtistRepository> artistRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  public static MembersInjector<FavoriteArtistViewModel> create(
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new FavoriteArtistViewModel_MembersInjector(artistRepositoryProvider);
  }

  @Override
  public void injectMembers(FavoriteArtistViewModel instance) {
    // Asks the provider for a repository on every call, so repeated injection sets whatever
    // instance the provider returns at that time.
    injectArtistRepository(instance, artistRepositoryProvider.get());
  }

  public static void injectArtistRepository(FavoriteArtistViewModel instance,
      ArtistRepository artistRepository) {
    // The field is package-private, so this class has to share the view model's package to write
    // it.
    instance.artistRepository = artistRepository;
  }
}
