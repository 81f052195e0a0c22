// Stand-in for the Google Places SDK enum com.google.android.libraries.places.api.model.TypeFilter,
// written from the app's calls (GooglePlacesUtil); only the constant the app uses.
package com.google.android.libraries.places.api.model;

/** Restricts autocomplete results by place type. */
public enum TypeFilter {
    /** Cities (locality or administrative_area_level_3). */
    CITIES
}
