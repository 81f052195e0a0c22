/*
 * Supplies AlgoliaUtil by calling UtilModule.provideAlgoliaUtil. It needs no other dependencies,
 * so the module reference is its only state.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.core.utils.AlgoliaUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideAlgoliaUtilFactory implements Factory<AlgoliaUtil> {
  private final UtilModule module;

  public UtilModule_ProvideAlgoliaUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public AlgoliaUtil get() {
    return provideAlgoliaUtil(module);
  }

  public static UtilModule_ProvideAlgoliaUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideAlgoliaUtilFactory(module);
  }

  public static AlgoliaUtil provideAlgoliaUtil(UtilModule instance) {
    return Preconditions.checkNotNull(instance.provideAlgoliaUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
