/*
 * Singleton pass-through to AlgoliaUtil for place search, place lookup from a coordinate pair and
 * general search. Results come back only through the listener passed in, never as a return value,
 * so these methods add no logic of their own.
 */
package com.elvalin.jambase.data.repository;

import com.elvalin.jambase.core.interfaces.PlacesCompletionListener;
import com.elvalin.jambase.core.interfaces.SearchCompletionListener;
import com.elvalin.jambase.core.utils.AlgoliaUtil;

import javax.inject.Singleton;

@Singleton
public class AlgoliaRepository {
    private AlgoliaUtil algoliaUtil;

    public AlgoliaRepository(AlgoliaUtil algoliaUtil) {
        this.algoliaUtil = algoliaUtil;
    }

    public void queryPlaces(String searchText, PlacesCompletionListener completionListener) {
        algoliaUtil.queryPlaces(searchText, completionListener);
    }

    /**
     * The coordinates are forwarded unchanged; no range check happens here.
     */
    public void currentLocation(double latitude, double longitude, PlacesCompletionListener completionListener) {
        algoliaUtil.currentLocation(latitude, longitude, completionListener);
    }

    public void search(String searchText, SearchCompletionListener completionListener) {
        algoliaUtil.search(searchText, completionListener);
    }
}
