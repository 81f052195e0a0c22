package com.elvalin.jambase.data.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.elvalin.jambase.data.room.dao.SearchQueryHistoryDao;
import com.elvalin.jambase.data.room.entity.SearchQueryHistoryEntity;

/**
 * The app's local database; it holds only the search query history.
 */
@Database(entities = {SearchQueryHistoryEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Room generates this getter's body; the DAO is the only way the app reaches the history
    // table.
    public abstract SearchQueryHistoryDao historyDao();
}
