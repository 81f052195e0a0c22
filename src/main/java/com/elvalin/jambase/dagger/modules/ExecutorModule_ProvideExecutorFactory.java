/*
 * Adapts the executor binding to a Provider; get() calls the module method and fails with a
 * NullPointerException if that returns null.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.core.CoreMobileExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorModule_ProvideExecutorFactory implements Factory<CoreMobileExecutors> {
    private final ExecutorModule module;

    public ExecutorModule_ProvideExecutorFactory(ExecutorModule module) {
        this.module = module;
    }

    @Override
    public CoreMobileExecutors get() {
        // No caching here: because the module method uses new, each call yields a fresh
        // CoreMobileExecutors.
        return provideExecutor(module);
    }

    public static ExecutorModule_ProvideExecutorFactory create(ExecutorModule module) {
        return new ExecutorModule_ProvideExecutorFactory(module);
    }

    public static CoreMobileExecutors provideExecutor(ExecutorModule instance) {
        return Preconditions.checkNotNull(instance.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
