/*
 * Builds DiscoverViewModel instances for Dagger. get creates a view model with the no-argument
 * constructor and then fills its two repository fields from the providers. Each call to get makes
 * a new instance and asks each provider once.
 */
package com.elvalin.jambase.ui.main.discover;

import com.elvalin.jambase.data.repository.AlgoliaRepository;
import com.elvalin.jambase.data.repository.DiscoverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  private final Provider<AlgoliaRepository> algoliaRepositoryProvider;

  public DiscoverViewModel_Factory(Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<AlgoliaRepository> algoliaRepositoryProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.algoliaRepositoryProvider = algoliaRepositoryProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // Injection happens after construction, so the constructor must not touch the repositories.
    DiscoverViewModel instance = newInstance();
    DiscoverViewModel_MembersInjector.injectDiscoverRepository(instance, discoverRepositoryProvider.get());
    DiscoverViewModel_MembersInjector.injectAlgoliaRepository(instance, algoliaRepositoryProvider.get());
    return instance;
  }

  public static DiscoverViewModel_Factory create(
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<AlgoliaRepository> algoliaRepositoryProvider) {
    return new DiscoverViewModel_Factory(discoverRepositoryProvider, algoliaRepositoryProvider);
  }

  /**
   * Creates the view model without injecting anything; its repository fields stay null until they
   * are set.
   */
  public static DiscoverViewModel newInstance() {
    return new DiscoverViewModel();
  }
}
