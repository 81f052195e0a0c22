/*
 * Supplies DiscoverRepository instances to the injection graph by handing four dependencies to
 * RepositoryModule.provideDiscoverRepository. Building the factory through the constructor or
 * create only stores the module and the providers, and no dependency is resolved at that point.
 * Each get call pulls a value from every provider and routes them through the static
 * provideDiscoverRepository, which rejects a null result before it can reach an injection site.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.core.CoreMobileExecutors;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.ApiInterface;
import com.elvalin.jambase.data.repository.DiscoverRepository;
import com.elvalin.jambase.data.room.dao.SearchQueryHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDiscoverRepositoryFactory implements Factory<DiscoverRepository> {
  private final RepositoryModule module;

  private final Provider<SharedHelper> sharedHelperProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SearchQueryHistoryDao> historyDaoProvider;

  private final Provider<CoreMobileExecutors> executorsProvider;

  public RepositoryModule_ProvideDiscoverRepositoryFactory(RepositoryModule module,
      Provider<SharedHelper> sharedHelperProvider, Provider<ApiInterface> apiInterfaceProvider,
      Provider<SearchQueryHistoryDao> historyDaoProvider,
      Provider<CoreMobileExecutors> executorsProvider) {
    this.module = module;
    this.sharedHelperProvider = sharedHelperProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.historyDaoProvider = historyDaoProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public DiscoverRepository get() {
    // The providers are asked for values on every call, in argument order, and nothing is cached
    // here. Whether callers share one repository therefore depends on how the providers and this
    // binding are scoped.
    return provideDiscoverRepository(module, sharedHelperProvider.get(), apiInterfaceProvider.get(), historyDaoProvider.get(), executorsProvider.get());
  }

  public static RepositoryModule_ProvideDiscoverRepositoryFactory create(RepositoryModule module,
      Provider<SharedHelper> sharedHelperProvider, Provider<ApiInterface> apiInterfaceProvider,
      Provider<SearchQueryHistoryDao> historyDaoProvider,
      Provider<CoreMobileExecutors> executorsProvider) {
    return new RepositoryModule_ProvideDiscoverRepositoryFactory(module, sharedHelperProvider, apiInterfaceProvider, historyDaoProvider, executorsProvider);
  }

  public static DiscoverRepository provideDiscoverRepository(RepositoryModule instance,
      SharedHelper sharedHelper, ApiInterface apiInterface, SearchQueryHistoryDao historyDao,
      CoreMobileExecutors executors) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message. A missing repository shows up here instead of later at the point of use.
    return Preconditions.checkNotNull(instance.provideDiscoverRepository(sharedHelper, apiInterface, historyDao, executors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
