/*
 * Dagger factory that builds a FavoriteArtistViewModel with its no-argument constructor and then
 * sets its repository field, because the view model receives ArtistRepository by field injection
 * rather than through the constructor.
 */
package com.elvalin.jambase.ui.main.profile;

import com.elvalin.jambase.data.repository.ArtistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteArtistViewModel_Factory implements Factory<FavoriteArtistViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  public FavoriteArtistViewModel_Factory(Provider<ArtistRepository> artistRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  @Override
  public FavoriteArtistViewModel get() {
    // Each get call makes a new view model and asks the provider for a repository again.
    FavoriteArtistViewModel instance = newInstance();
    FavoriteArtistViewModel_MembersInjector.injectArtistRepository(instance, artistRepositoryProvider.get());
    return instance;
  }

  public static FavoriteArtistViewModel_Factory create(
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new FavoriteArtistViewModel_Factory(artistRepositoryProvider);
  }

  public static FavoriteArtistViewModel newInstance() {
    return new FavoriteArtistViewModel();
  }
}
