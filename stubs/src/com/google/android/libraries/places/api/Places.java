// Stand-in for the Google Places SDK class com.google.android.libraries.places.api.Places,
// written from the app's calls (GooglePlacesUtil); only the members the app calls.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Entry point of the Places SDK: initialize once, then create clients. The stand-in's client
 * answers from a local city data file, so initializing (and the API key) does nothing.
 */
public final class Places {
    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient(context.getApplicationContext());
    }
}
