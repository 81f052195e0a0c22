// Stand-in for the Google Places SDK class
// com.google.android.libraries.places.api.model.AutocompleteSessionToken, written from the app's
// calls (GooglePlacesUtil); only the members the app calls.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/** Groups the autocomplete queries of one search session. */
public final class AutocompleteSessionToken {
    private final String token;

    private AutocompleteSessionToken(String token) {
        this.token = token;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return token;
    }
}
