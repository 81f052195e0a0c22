/*
 * Factory that creates LiveStreamDetailViewModel instances and fills their two repository fields
 * from the providers given at construction.
 */
package com.elvalin.jambase.ui.details.livestream;

import com.elvalin.jambase.data.repository.ArtistRepository;
import com.elvalin.jambase.data.repository.LiveStreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveStreamDetailViewModel_Factory implements Factory<LiveStreamDetailViewModel> {
  private final Provider<LiveStreamRepository> repositoryProvider;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  public LiveStreamDetailViewModel_Factory(Provider<LiveStreamRepository> repositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  @Override
  public LiveStreamDetailViewModel get() {
    // Uses the no-argument constructor, then sets the fields through the members injector's static
    // methods. A fresh value is requested from each provider on every get call.
    LiveStreamDetailViewModel instance = newInstance();
    LiveStreamDetailViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    LiveStreamDetailViewModel_MembersInjector.injectArtistRepository(instance, artistRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that is equivalent to calling the constructor.
   */
  public static LiveStreamDetailViewModel_Factory create(
      Provider<LiveStreamRepository> repositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new LiveStreamDetailViewModel_Factory(repositoryProvider, artistRepositoryProvider);
  }

  public static LiveStreamDetailViewModel newInstance() {
    return new LiveStreamDetailViewModel();
  }
}
