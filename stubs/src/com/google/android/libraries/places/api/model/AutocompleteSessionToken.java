// Stand-in for the Google Places SDK class
// com.google.android.libraries.places.api.model.AutocompleteSessionToken, written from the app's
// calls (GooglePlacesUtil); only the members the app calls.
package com.google.android.libraries.places.api.model;

/** Groups the autocomplete queries of one search session. */
public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
