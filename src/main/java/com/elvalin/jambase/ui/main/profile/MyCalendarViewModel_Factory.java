/*
 * Builds MyCalendarViewModel objects for Dagger: get() calls the no-argument constructor, then
 * fills the repository and sharedHelper fields through the static setters of
 * MyCalendarViewModel_MembersInjector, taking a fresh value from each Provider on every call.
 */
package com.elvalin.jambase.ui.main.profile;

import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.repository.ConcertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCalendarViewModel_Factory implements Factory<MyCalendarViewModel> {
  private final Provider<ConcertRepository> repositoryProvider;

  private final Provider<SharedHelper> sharedHelperProvider;

  public MyCalendarViewModel_Factory(Provider<ConcertRepository> repositoryProvider,
      Provider<SharedHelper> sharedHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedHelperProvider = sharedHelperProvider;
  }

  /**
   * Fields are filled only after construction, so MyCalendarViewModel's constructor cannot rely on
   * repository or sharedHelper being set.
   */
  @Override
  public MyCalendarViewModel get() {
    MyCalendarViewModel instance = newInstance();
    MyCalendarViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    MyCalendarViewModel_MembersInjector.injectSharedHelper(instance, sharedHelperProvider.get());
    return instance;
  }

  public static MyCalendarViewModel_Factory create(
      Provider<ConcertRepository> repositoryProvider,
      Provider<SharedHelper> sharedHelperProvider) {
    return new MyCalendarViewModel_Factory(repositoryProvider, sharedHelperProvider);
  }

  /**
   * Returns a view model with both fields still unset; a caller using it directly has to inject
   * them before use.
   */
  public static MyCalendarViewModel newInstance() {
    return new MyCalendarViewModel();
  }
}
