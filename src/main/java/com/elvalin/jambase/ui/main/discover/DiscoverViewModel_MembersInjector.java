/*
 * Sets DiscoverViewModel's two repository fields from providers. injectMembers asks each provider
 * once and assigns the values through the static helpers, which the factory also calls directly.
 * Direct assignment needs the fields to be non-private and this class to stay in the same package.
 */
package com.elvalin.jambase.ui.main.discover;

import com.elvalin.jambase.data.repository.AlgoliaRepository;
import com.elvalin.jambase.data.repository.DiscoverRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DiscoverViewModel_MembersInjector implements MembersInjector<DiscoverViewModel> {
  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  private final Provider<AlgoliaRepository> algoliaRepositoryProvider;

  public DiscoverViewModel_MembersInjector(Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<AlgoliaRepository> algoliaRepositoryProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.algoliaRepositoryProvider = algoliaRepositoryProvider;
  }

  public static MembersInjector<DiscoverViewModel> create(
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<AlgoliaRepository> algoliaRepositoryProvider) {
    return new DiscoverViewModel_MembersInjector(discoverRepositoryProvider, algoliaRepositoryProvider);
  }

  @Override
  public void injectMembers(DiscoverViewModel instance) {
    // The discover repository is set first, then the Algolia one. Each Provider.get may build a
    // new object or return a shared one, depending on its binding.
    injectDiscoverRepository(instance, discoverRepositoryProvider.get());
    injectAlgoliaRepository(instance, algoliaRepositoryProvider.get());
  }

  /**
   * Overwrites any value already in the field, and a null argument is stored as is.
   */
  public static void injectDiscoverRepository(DiscoverViewModel instance,
      DiscoverRepository discoverRepository) {
    instance.discoverRepository = discoverRepository;
  }

  public static void injectAlgoliaRepository(DiscoverViewModel instance,
      AlgoliaRepository algoliaRepository) {
    instance.algoliaRepository = algoliaRepository;
  }
}
