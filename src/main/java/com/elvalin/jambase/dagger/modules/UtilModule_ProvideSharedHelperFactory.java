/*
 * Supplies SharedHelper by calling UtilModule.provideSharedHelper with no further inputs, keeping
 * only the module reference.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.core.utils.SharedHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideSharedHelperFactory implements Factory<SharedHelper> {
  private final UtilModule module;

  public UtilModule_ProvideSharedHelperFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public SharedHelper get() {
    return provideSharedHelper(module);
  }

  public static UtilModule_ProvideSharedHelperFactory create(UtilModule module) {
    return new UtilModule_ProvideSharedHelperFactory(module);
  }

  public static SharedHelper provideSharedHelper(UtilModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
