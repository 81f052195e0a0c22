/*
 * Builds HomeViewModel instances for dependency injection. get() creates one with the no-argument
 * constructor and then assigns its repository through HomeViewModel_MembersInjector.
 */
package com.elvalin.jambase.ui.main.discover.homeview;

import com.elvalin.jambase.data.repository.DiscoverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  public HomeViewModel_Factory(Provider<DiscoverRepository> discoverRepositoryProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider is asked again on every get(), so each model receives whatever repository the
    // provider yields at that moment.
    HomeViewModel instance = newInstance();
    HomeViewModel_MembersInjector.injectDiscoverRepository(instance, discoverRepositoryProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(
      Provider<DiscoverRepository> discoverRepositoryProvider) {
    return new HomeViewModel_Factory(discoverRepositoryProvider);
  }

  public static HomeViewModel newInstance() {
    return new HomeViewModel();
  }
}
