/*
 * Supplies the Room database and its search-history DAO as singletons, with the DAO taken from the
 * single database instance.
 */
package com.elvalin.jambase.dagger.modules;

import android.app.Application;

import androidx.room.Room;

import com.elvalin.jambase.data.room.AppDatabase;
import com.elvalin.jambase.data.room.dao.SearchQueryHistoryDao;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DatabaseModule {

	@Singleton
	@Provides
	AppDatabase provideDatabase(final Application application) {

		// Builds a database backed by the file named jambase.db, using the application as its
		// context.
		return Room.databaseBuilder(application, AppDatabase.class, "jambase.db").build();
	}

	@Singleton
	@Provides
	SearchQueryHistoryDao provideHistoryDao(AppDatabase database) {

		return database.historyDao();
	}

}
