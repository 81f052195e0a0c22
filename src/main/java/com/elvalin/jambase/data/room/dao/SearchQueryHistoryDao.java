package com.elvalin.jambase.data.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvalin.jambase.data.room.entity.SearchQueryHistoryEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Insert and delete are blocking calls; Room rejects them on the main thread by default.
 */
@Dao
public interface SearchQueryHistoryDao {

    /**
     * Most recent first; emits again whenever the table changes.
     */
    @Query("SELECT * FROM search_query_history ORDER BY timestamp DESC")
    Observable<List<SearchQueryHistoryEntity>> getAll();

    /**
     * The query text is the key, so searching an earlier query again replaces its row and moves it
     * to the top with the new timestamp.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchQueryHistoryEntity entity);

    /**
     * Room deletes by primary key, so only the query text must match; the timestamp is not
     * compared.
     */
    @Delete
    void delete(SearchQueryHistoryEntity entity);
}
