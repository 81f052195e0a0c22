/*
 * Supplies one CoreMobileExecutors per component, made with its no-argument constructor when first
 * requested.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.core.CoreMobileExecutors;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ExecutorModule {

	@Singleton
	@Provides
	public CoreMobileExecutors provideExecutor() {
		return new CoreMobileExecutors();
	}
}
