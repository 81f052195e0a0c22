/*
 * Fills the concertRepository field of an existing ConcertViewModel. injectMembers takes a
 * repository from the provider on each call and hands it to the static injectConcertRepository,
 * which the factory also calls directly. The direct assignment works because the field is
 * package-private and this class is in the same package.
 */
package com.elvalin.jambase.ui.main.concerts;

import com.elvalin.jambase.data.repository.ConcertRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConcertViewModel_MembersInjector implements MembersInjector<ConcertViewModel> {
  private final Provider<ConcertRepository> concertRepositoryProvider;

  public ConcertViewModel_MembersInjector(Provider<ConcertRepository> concertRepositoryProvider) {
    this.concertRepositoryProvider = concertRepositoryProvider;
  }

  public static MembersInjector<ConcertViewModel> create(
      Provider<ConcertRepository> concertRepositoryProvider) {
    return new ConcertViewModel_MembersInjector(concertRepositoryProvider);
  }

  @Override
  public void injectMembers(ConcertViewModel instance) {
    injectConcertRepository(instance, concertRepositoryProvider.get());
  }

  public static void injectConcertRepository(ConcertViewModel instance,
      ConcertRepository concertRepository) {
    instance.concertRepository = concertRepository;
  }
}
