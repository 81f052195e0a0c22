/*
 * Wraps the history-DAO binding as a Provider: get() pulls the database from the injected
 * provider, passes it to the module method and rejects a null result.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.data.room.AppDatabase;
import com.elvalin.jambase.data.room.dao.SearchQueryHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideHistoryDaoFactory implements Factory<SearchQueryHistoryDao> {
    private final DatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public DatabaseModule_ProvideHistoryDaoFactory(DatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public SearchQueryHistoryDao get() {
        // Does no caching itself; each call asks the provider for the database and the module for
        // a DAO.
        return provideHistoryDao(module, appDatabaseProvider.get());
    }

    public static DatabaseModule_ProvideHistoryDaoFactory create(DatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        return new DatabaseModule_ProvideHistoryDaoFactory(module, appDatabaseProvider);
    }

    public static SearchQueryHistoryDao provideHistoryDao(DatabaseModule instance,
            AppDatabase database) {
        // A null DAO from the module throws a NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(instance.provideHistoryDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
