// Stand-in for the Google Places SDK class
// com.google.android.libraries.places.api.model.PlaceLikelihood, written from the app's calls
// (GooglePlacesUtil); only the members the app calls, and the likelihood it carries.
package com.google.android.libraries.places.api.model;

/** A place with the likelihood (0 to 1) that the device is there. */
public final class PlaceLikelihood {
    private final Place place;
    private final double likelihood;

    private PlaceLikelihood(Place place, double likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }

    public static PlaceLikelihood newInstance(Place place, double likelihood) {
        return new PlaceLikelihood(place, likelihood);
    }

    public Place getPlace() {
        return place;
    }

    public double getLikelihood() {
        return likelihood;
    }
}
