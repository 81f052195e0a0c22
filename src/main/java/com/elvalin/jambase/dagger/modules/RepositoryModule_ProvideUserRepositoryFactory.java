/*
 * Supplies UserRepository instances by passing an ApiInterface from its provider into
 * RepositoryModule.provideUserRepository. Each get call resolves the provider afresh and checks
 * the module's result for null through the static helper.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.data.network.ApiInterface;
import com.elvalin.jambase.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public UserRepository get() {
    // Nothing is memoised, so repeated get calls call the module again unless the binding is
    // scoped elsewhere.
    return provideUserRepository(module, apiInterfaceProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<ApiInterface> apiInterfaceProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, apiInterfaceProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule instance,
      ApiInterface apiInterface) {
    // A null return raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserRepository(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
