/*
 * Supplies LiveStreamRepository instances by handing an ApiInterface and a SharedHelper to
 * RepositoryModule.provideLivestreamRepository. Construction stores the module and both providers
 * without resolving them. Every get resolves both providers, in that order, and funnels the call
 * through the static method, which guards against a null result.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.ApiInterface;
import com.elvalin.jambase.data.repository.LiveStreamRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLivestreamRepositoryFactory implements Factory<LiveStreamRepository> {
  private final RepositoryModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SharedHelper> sharedHelperProvider;

  public RepositoryModule_ProvideLivestreamRepositoryFactory(RepositoryModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SharedHelper> sharedHelperProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.sharedHelperProvider = sharedHelperProvider;
  }

  @Override
  public LiveStreamRepository get() {
    // The argument order here is ApiInterface then SharedHelper, which is the reverse of the
    // constructor's field order for the discover factory. It must match the module method's
    // signature.
    return provideLivestreamRepository(module, apiInterfaceProvider.get(), sharedHelperProvider.get());
  }

  public static RepositoryModule_ProvideLivestreamRepositoryFactory create(RepositoryModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SharedHelper> sharedHelperProvider) {
    return new RepositoryModule_ProvideLivestreamRepositoryFactory(module, apiInterfaceProvider, sharedHelperProvider);
  }

  public static LiveStreamRepository provideLivestreamRepository(RepositoryModule instance,
      ApiInterface apiInterface, SharedHelper sharedHelper) {
    // A null repository from the module fails fast with a NullPointerException and this message,
    // instead of being injected.
    return Preconditions.checkNotNull(instance.provideLivestreamRepository(apiInterface, sharedHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
