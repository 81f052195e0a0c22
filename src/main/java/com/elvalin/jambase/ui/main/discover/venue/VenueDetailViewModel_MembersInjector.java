/*
 * Sets the ConcertRepository field of an already constructed VenueDetailViewModel. injectMembers
 * takes it from the stored provider, while the static injectConcertRepository takes it from the
 * caller.
 */
package com.elvalin.jambase.ui.main.discover.venue;

import com.elvalin.jambase.data.repository.ConcertRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VenueDetailViewModel_MembersInjector implements MembersInjector<VenueDetailViewModel> {
  private final Provider<ConcertRepository> concertRepositoryProvider;

  public VenueDetailViewModel_MembersInjector(
      Provider<ConcertRepository> concertRepositoryProvider) {
    this.concertRepositoryProvider = concertRepositoryProvider;
  }

  public static MembersInjector<VenueDetailViewModel> create(
      Provider<ConcertRepository> concertRepositoryProvider) {
    return new VenueDetailViewModel_MembersInjector(concertRepositoryProvider);
  }

  @Override
  public void injectMembers(VenueDetailViewModel instance) {
    injectConcertRepository(instance, concertRepositoryProvider.get());
  }

  public static void injectConcertRepository(VenueDetailViewModel instance,
      ConcertRepository concertRepository) {
    // Writing the field directly relies on it being package-private and on this class sharing its
    // package; any earlier value is replaced.
    instance.concertRepository = concertRepository;
  }
}
