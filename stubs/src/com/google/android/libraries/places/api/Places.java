// Stand-in for the Google Places SDK class com.google.android.libraries.places.api.Places,
// written from the app's calls (GooglePlacesUtil); only the members the app calls.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Entry point of the Places SDK: initialize once, then create clients. The stand-in's client
 * answers from a local city data file, so the API key is not used.
 */
public final class Places {
    private static Context applicationContext;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        applicationContext = appContext(context);
    }

    /** As in the SDK, fails unless {@link #initialize} was called first. */
    public static synchronized PlacesClient createClient(Context context) {
        if (applicationContext == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient(appContext(context));
    }

    private static Context appContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
