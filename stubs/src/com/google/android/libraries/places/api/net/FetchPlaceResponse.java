// Stand-in for the Google Places SDK class
// com.google.android.libraries.places.api.net.FetchPlaceResponse, written from the app's calls
// (GooglePlacesUtil); only the members the app calls.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** The place found by a {@link FetchPlaceRequest}. */
public final class FetchPlaceResponse {
    private final Place place;

    private FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public static FetchPlaceResponse newInstance(Place place) {
        return new FetchPlaceResponse(place);
    }

    public Place getPlace() {
        return place;
    }
}
