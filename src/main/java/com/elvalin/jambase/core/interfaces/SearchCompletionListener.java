/*
 * Receives multi-index search results keyed by index name, with each hit wrapped in StickyData; an
 * index with no hits has no key.
 */
package com.elvalin.jambase.core.interfaces;

import com.elvalin.jambase.data.network.response.search.SearchItemEntity;
import com.elvalin.jambase.data.other.StickyData;

import java.util.List;
import java.util.Map;

public interface SearchCompletionListener {
    void searchCompleted(Map<String, List<StickyData<SearchItemEntity>>> results);
}
