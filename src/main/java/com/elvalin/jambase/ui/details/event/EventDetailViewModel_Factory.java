/*
 * Builds EventDetailViewModel instances for Dagger in two steps: the no-argument constructor
 * creates the view model, then one concert and one artist repository are taken from their
 * providers and written into its fields through the members injector's static setters.
 */
package com.elvalin.jambase.ui.details.event;

import com.elvalin.jambase.data.repository.ArtistRepository;
import com.elvalin.jambase.data.repository.ConcertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDetailViewModel_Factory implements Factory<EventDetailViewModel> {
  private final Provider<ConcertRepository> concertRepositoryProvider;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  public EventDetailViewModel_Factory(
      Provider<ConcertRepository> concertRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider) {
    this.concertRepositoryProvider = concertRepositoryProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  @Override
  public EventDetailViewModel get() {
    // Construction and field injection are separate, so the repositories are only set after the
    // constructor has returned; they are assigned by the two inject calls below, before the
    // instance is handed back.
    EventDetailViewModel instance = newInstance();
    EventDetailViewModel_MembersInjector.injectConcertRepository(instance, concertRepositoryProvider.get());
    EventDetailViewModel_MembersInjector.injectArtistRepository(instance, artistRepositoryProvider.get());
    return instance;
  }

  public static EventDetailViewModel_Factory create(Provider<ConcertRepository> concertRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new EventDetailViewModel_Factory(concertRepositoryProvider, artistRepositoryProvider);
  }

  /**
   * Returns a view model whose repositories have not been injected; a caller using this directly
   * must run both inject methods itself.
   */
  public static EventDetailViewModel newInstance() {
    return new EventDetailViewModel();
  }
}
