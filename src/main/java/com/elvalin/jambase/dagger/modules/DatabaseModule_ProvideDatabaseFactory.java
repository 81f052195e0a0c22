package com.elvalin.jambase.dagger.modules;

import android.app.Application;

import com.elvalin.jambase.data.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that asks the module to build the Room database from the Application each time get is
 * called; the single shared instance comes from the scoping in the component.
 */
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
    private final DatabaseModule module;

    private final Provider<Application> applicationProvider;

    public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppDatabase get() {
        // The Application is taken from its provider on each call and then passed to the module.
        return provideDatabase(module, applicationProvider.get());
    }

    public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
            Provider<Application> applicationProvider) {
        return new DatabaseModule_ProvideDatabaseFactory(module, applicationProvider);
    }

    /**
     * Static, so that callers can build the database without a factory instance.
     */
    public static AppDatabase provideDatabase(DatabaseModule instance, Application application) {
        // A null from the module throws NullPointerException with this message instead of being
        // handed out.
        return Preconditions.checkNotNull(instance.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
