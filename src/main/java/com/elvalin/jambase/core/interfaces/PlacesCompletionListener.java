/*
 * Receives the parsed city locations once a places lookup finishes; AlgoliaUtil passes an empty
 * list when nothing parses.
 */
package com.elvalin.jambase.core.interfaces;

import com.elvalin.jambase.data.network.response.LocationEntity;

import java.util.ArrayList;

public interface PlacesCompletionListener {
    void placesCompleted(ArrayList<LocationEntity> locations);
}
