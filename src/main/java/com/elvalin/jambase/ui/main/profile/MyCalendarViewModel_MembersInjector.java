/*
 * Sets the repository and sharedHelper fields of an already built MyCalendarViewModel.
 * injectMembers reads both providers and passes each value to the matching static setter. The
 * factory calls these same static setters directly, so both paths assign the fields in the same
 * order, repository first.
 */
package com.elvalin.jambase.ui.main.profile;

import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.repository.ConcertRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCalendarViewModel_MembersInjector implements MembersInjector<MyCalendarViewModel> {
  private final Provider<ConcertRepository> repositoryProvider;

  private final Provider<SharedHelper> sharedHelperProvider;

  public MyCalendarViewModel_MembersInjector(Provider<ConcertRepository> repositoryProvider,
      Provider<SharedHelper> sharedHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedHelperProvider = sharedHelperProvider;
  }

  public static MembersInjector<MyCalendarViewModel> create(
      Provider<ConcertRepository> repositoryProvider,
      Provider<SharedHelper> sharedHelperProvider) {
    return new MyCalendarViewModel_MembersInjector(repositoryProvider, sharedHelperProvider);
  }

  @Override
  public void injectMembers(MyCalendarViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
    injectSharedHelper(instance, sharedHelperProvider.get());
  }

  /**
   * Writes straight to the field, so MyCalendarViewModel must keep it visible within this package;
   * the value is stored as given, null included.
   */
  public static void injectRepository(MyCalendarViewModel instance,
      ConcertRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedHelper(MyCalendarViewModel instance,
      SharedHelper sharedHelper) {
    instance.sharedHelper = sharedHelper;
  }
}
