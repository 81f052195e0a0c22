/*
 * Declares the graph's utility bindings. Each method is marked @Singleton, so a component holding
 * this module creates at most one instance of each util and reuses it for every injection.
 */
package com.elvalin.jambase.dagger.modules;

import android.app.Application;

import com.elvalin.jambase.core.utils.AlgoliaUtil;
import com.elvalin.jambase.core.utils.GooglePlacesUtil;
import com.elvalin.jambase.core.utils.SharedHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class UtilModule {

    @Singleton
    @Provides
    public SharedHelper provideSharedHelper() {
        return new SharedHelper();
    }

    @Singleton
    @Provides
    public AlgoliaUtil provideAlgoliaUtil() {
        return new AlgoliaUtil();
    }

    /**
     * The Application argument has to be bound elsewhere in the same component, or the graph fails
     * to resolve.
     */
    @Singleton
    @Provides
    public GooglePlacesUtil provideGooglePlacesUtil(Application application) {
        return new GooglePlacesUtil(application);
    }

}
