/*
 * Assigns the DiscoverRepository dependency onto an existing HomeViewModel. injectMembers takes it
 * from the stored provider, while the static injectDiscoverRepository takes a repository from the
 * caller.
 */
package com.elvalin.jambase.ui.main.discover.homeview;

import com.elvalin.jambase.data.repository.DiscoverRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  public HomeViewModel_MembersInjector(Provider<DiscoverRepository> discoverRepositoryProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<DiscoverRepository> discoverRepositoryProvider) {
    return new HomeViewModel_MembersInjector(discoverRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    injectDiscoverRepository(instance, discoverRepositoryProvider.get());
  }

  public static void injectDiscoverRepository(HomeViewModel instance,
      DiscoverRepository discoverRepository) {
    // Direct field assignment works because discoverRepository is package-private and this class
    // shares its package; any repository already set is overwritten.
    instance.discoverRepository = discoverRepository;
  }
}
