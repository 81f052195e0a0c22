package com.elvalin.jambase.data.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One submitted search: the query text, unique, and when it was last submitted (epoch ms).
 */
@Entity(tableName = "search_query_history")
public class SearchQueryHistoryEntity {

    /**
     * The exact text is the key, so queries differing only in case or spacing become separate
     * rows.
     */
    @PrimaryKey
    @NonNull
    private String query;
    private long timestamp;

    /**
     * Room builds rows through this constructor, matching parameter names to the fields.
     */
    public SearchQueryHistoryEntity(@NonNull String query, long timestamp) {
        this.query = query;
        this.timestamp = timestamp;
    }

    @NonNull
    public String getQuery() {
        return query;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
