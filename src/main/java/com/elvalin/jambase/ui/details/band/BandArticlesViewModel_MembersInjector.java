/*
 * Sets the package-private artistRepository field of BandArticlesViewModel. injectMembers does
 * this on an existing instance using a value taken from the provider. The static
 * injectArtistRepository assigns a given repository directly and is what the factory calls after
 * construction. Because the field has package access, this class has to stay in the view model's
 * package.
 */
package com.elvalin.jambase.ui.details.band;

import com.elvalin.jambase.data.repository.ArtistRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BandArticlesViewModel_MembersInjector implements MembersInjector<BandArticlesViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  public BandArticlesViewModel_MembersInjector(
      Provider<ArtistRepository> artistRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  public static MembersInjector<BandArticlesViewModel> create(
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new BandArticlesViewModel_MembersInjector(artistRepositoryProvider);}

  @Override
  public void injectMembers(BandArticlesViewModel instance) {
    injectArtistRepository(instance, artistRepositoryProvider.get());
  }

  public static void injectArtistRepository(BandArticlesViewModel instance,
      ArtistRepository artistRepository) {
    // Plain field assignment; a repository set earlier on the same instance is replaced.
    instance.artistRepository = artistRepository;
  }
}
