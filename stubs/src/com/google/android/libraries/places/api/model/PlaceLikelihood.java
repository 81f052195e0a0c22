// Stand-in for the Google Places SDK class
// com.google.android.libraries.places.api.model.PlaceLikelihood, written from the app's calls
// (GooglePlacesUtil); only the members the app calls.
package com.google.android.libraries.places.api.model;

/** A place where the device is likely to be; the stand-in does not rate how likely. */
public final class PlaceLikelihood {
    private final Place place;

    private PlaceLikelihood(Place place) {
        this.place = place;
    }

    public static PlaceLikelihood newInstance(Place place) {
        return new PlaceLikelihood(place);
    }

    public Place getPlace() {
        return place;
    }
}
