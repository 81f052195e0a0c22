/*
 * Singleton pass-through to GooglePlacesUtil for place text search and current-location lookup.
 * Results reach the caller only through the given listener.
 */
package com.elvalin.jambase.data.repository;

import com.elvalin.jambase.core.interfaces.PlacesCompletionListener;
import com.elvalin.jambase.core.utils.GooglePlacesUtil;

import javax.inject.Singleton;

@Singleton
public class GooglePlacesRepository {
    private GooglePlacesUtil placesUtil;

    public GooglePlacesRepository(GooglePlacesUtil placesUtil) {
        this.placesUtil = placesUtil;
    }

    public void queryPlaces(String searchText, PlacesCompletionListener completionListener) {
        placesUtil.queryPlaces(searchText, completionListener);
    }

    /**
     * Takes no coordinates, unlike AlgoliaRepository.currentLocation; the location used is left
     * entirely to GooglePlacesUtil.
     */
    public void currentLocation(PlacesCompletionListener completionListener) {
        placesUtil.currentLocation(completionListener);
    }
}
