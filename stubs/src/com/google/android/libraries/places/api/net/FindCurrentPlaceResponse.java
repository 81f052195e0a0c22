// Stand-in for the Google Places SDK class
// com.google.android.libraries.places.api.net.FindCurrentPlaceResponse, written from the app's calls
// (GooglePlacesUtil); only the members the app calls.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.PlaceLikelihood;

import java.util.Collections;
import java.util.List;

/** The places where the device is likely to be, most likely first. */
public final class FindCurrentPlaceResponse {
    private final List<PlaceLikelihood> placeLikelihoods;

    private FindCurrentPlaceResponse(List<PlaceLikelihood> placeLikelihoods) {
        this.placeLikelihoods = Collections.unmodifiableList(placeLikelihoods);
    }

    public static FindCurrentPlaceResponse newInstance(List<PlaceLikelihood> placeLikelihoods) {
        return new FindCurrentPlaceResponse(placeLikelihoods);
    }

    public List<PlaceLikelihood> getPlaceLikelihoods() {
        return placeLikelihoods;
    }
}
