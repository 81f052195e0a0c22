/*
 * Builds ConcertViewModel for Dagger. get makes an instance with the no-argument constructor and
 * then sets its repository through ConcertViewModel_MembersInjector, taking a fresh value from the
 * provider. create only wraps a provider, and newInstance only constructs, leaving the repository
 * unset.
 */
package com.elvalin.jambase.ui.main.concerts;

import com.elvalin.jambase.data.repository.ConcertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConcertViewModel_Factory implements Factory<ConcertViewModel> {
  private final Provider<ConcertRepository> concertRepositoryProvider;

  public ConcertViewModel_Factory(Provider<ConcertRepository> concertRepositoryProvider) {
    this.concertRepositoryProvider = concertRepositoryProvider;
  }

  @Override
  public ConcertViewModel get() {
    ConcertViewModel instance = newInstance();
    // Field injection comes after construction, because the constructor takes no arguments.
    ConcertViewModel_MembersInjector.injectConcertRepository(instance, concertRepositoryProvider.get());
    return instance;
  }

  public static ConcertViewModel_Factory create(
      Provider<ConcertRepository> concertRepositoryProvider) {
    return new ConcertViewModel_Factory(concertRepositoryProvider);
  }

  public static ConcertViewModel newInstance() {
    return new ConcertViewModel();
  }
}
