/*
 * Sets the two package-private repository fields of an existing LiveStreamDetailViewModel.
 * injectMembers pulls a value from each provider, while the static inject methods take ready
 * values and are what the factory calls right after construction.
 */
package com.elvalin.jambase.ui.details.livestream;

import com.elvalin.jambase.data.repository.ArtistRepository;
import com.elvalin.jambase.data.repository.LiveStreamRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveStreamDetailViewModel_MembersInjector implements MembersInjector<LiveStreamDetailViewModel> {
  private final Provider<LiveStreamRepository> repositoryProvider;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  public LiveStreamDetailViewModel_MembersInjector(
      Provider<LiveStreamRepository> repositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  public static MembersInjector<LiveStreamDetailViewModel> create(
      Provider<LiveStreamRepository> repositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new LiveStreamDetailViewModel_MembersInjector(repositoryProvider, artistRepositoryProvider);
  }

  @Override
  public void injectMembers(LiveStreamDetailViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
    injectArtistRepository(instance, artistRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works only because this class is in the same package as the
   * view model.
   */
  public static void injectRepository(LiveStreamDetailViewModel instance,
      LiveStreamRepository repository) {
    instance.repository = repository;
  }

  public static void injectArtistRepository(LiveStreamDetailViewModel instance,
      ArtistRepository artistRepository) {
    instance.artistRepository = artistRepository;
  }
}
