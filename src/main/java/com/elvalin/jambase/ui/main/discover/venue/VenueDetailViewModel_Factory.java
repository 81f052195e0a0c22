/*
 * Creates VenueDetailViewModel instances for dependency injection. It calls the no-argument
 * constructor and then sets the repository field through VenueDetailViewModel_MembersInjector.
 */
package com.elvalin.jambase.ui.main.discover.venue;

import com.elvalin.jambase.data.repository.ConcertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueDetailViewModel_Factory implements Factory<VenueDetailViewModel> {
  private final Provider<ConcertRepository> concertRepositoryProvider;

  public VenueDetailViewModel_Factory(Provider<ConcertRepository> concertRepositoryProvider) {
    this.concertRepositoryProvider = concertRepositoryProvider;
  }

  @Override
  public VenueDetailViewModel get() {
    VenueDetailViewModel instance = newInstance();
    // The provider is queried on each get() call, so every model gets whatever ConcertRepository
    // the provider returns at that moment.
    VenueDetailViewModel_MembersInjector.injectConcertRepository(instance, concertRepositoryProvider.get());
    return instance;
  }

  public static VenueDetailViewModel_Factory create(
      Provider<ConcertRepository> concertRepositoryProvider) {
    return new VenueDetailViewModel_Factory(concertRepositoryProvider);
  }

  /**
   * The returned model has no repository yet; only get() injects one.
   */
  public static VenueDetailViewModel newInstance() {
    return new VenueDetailViewModel();
  }
}
