/*
 * Fills EventDetailViewModel's repository fields on an instance that already exists. injectMembers
 * fetches one ConcertRepository and one ArtistRepository from the providers on each call and
 * assigns them. The static inject methods are also called by the view model's factory, so both
 * paths set the fields the same way.
 */
package com.elvalin.jambase.ui.details.event;

import com.elvalin.jambase.data.repository.ArtistRepository;
import com.elvalin.jambase.data.repository.ConcertRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailViewModel_MembersInjector implements MembersInjector<EventDetailViewModel> {
  private final Provider<ConcertRepository> concertRepositoryProvider;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  public EventDetailViewModel_MembersInjector(
      Provider<ConcertRepository> concertRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider) {
    this.concertRepositoryProvider = concertRepositoryProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  public static MembersInjector<EventDetailViewModel> create(
      Provider<ConcertRepository> concertRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new EventDetailViewModel_MembersInjector(concertRepositoryProvider, artistRepositoryProvider);
  }

  @Override
  public void injectMembers(EventDetailViewModel instance) {
    // Whether each get() returns a new or a shared repository depends on the scope of the binding
    // behind the provider, not on this class.
    injectConcertRepository(instance, concertRepositoryProvider.get());
    injectArtistRepository(instance, artistRepositoryProvider.get());
  }

  public static void injectConcertRepository(EventDetailViewModel instance,
      ConcertRepository concertRepository) {
    // Assigns the field directly, which compiles only while concertRepository and artistRepository
    // stay non-private in this package.
    instance.concertRepository = concertRepository;
  }

  public static void injectArtistRepository(EventDetailViewModel instance,
      ArtistRepository artistRepository) {
    instance.artistRepository = artistRepository;
  }
}
