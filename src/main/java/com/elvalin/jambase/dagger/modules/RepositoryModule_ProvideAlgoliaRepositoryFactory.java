/*
 * Produces AlgoliaRepository objects by calling RepositoryModule.provideAlgoliaRepository with an
 * AlgoliaUtil taken from a provider. get() is the path used at injection time, while the static
 * methods let callers create the factory or invoke the module method directly.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.core.utils.AlgoliaUtil;
import com.elvalin.jambase.data.repository.AlgoliaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAlgoliaRepositoryFactory implements Factory<AlgoliaRepository> {
  private final RepositoryModule module;

  private final Provider<AlgoliaUtil> algoliaUtilProvider;

  public RepositoryModule_ProvideAlgoliaRepositoryFactory(RepositoryModule module,
      Provider<AlgoliaUtil> algoliaUtilProvider) {
    this.module = module;
    this.algoliaUtilProvider = algoliaUtilProvider;
  }

  @Override
  public AlgoliaRepository get() {
    // Each call pulls a fresh AlgoliaUtil from its provider; sharing depends on how that provider
    // is scoped.
    return provideAlgoliaRepository(module, algoliaUtilProvider.get());
  }

  public static RepositoryModule_ProvideAlgoliaRepositoryFactory create(RepositoryModule module,
      Provider<AlgoliaUtil> algoliaUtilProvider) {
    return new RepositoryModule_ProvideAlgoliaRepositoryFactory(module, algoliaUtilProvider);
  }

  public static AlgoliaRepository provideAlgoliaRepository(RepositoryModule instance,
      AlgoliaUtil algoliaUtil) {
    // A null from the module method triggers a NullPointerException carrying this message instead
    // of handing null onward.
    return Preconditions.checkNotNull(instance.provideAlgoliaRepository(algoliaUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
