// Stand-in for the Google Places SDK class
// com.google.android.libraries.places.api.model.AutocompletePrediction, written from the app's
// calls (GooglePlacesUtil); only the members the app calls.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/**
 * One autocomplete suggestion: a place id with its secondary text (state and country, e.g.
 * "TX, USA"). The constructor is the stand-in's own.
 */
public final class AutocompletePrediction {
    private final String placeId;
    private final String secondaryText;

    public AutocompletePrediction(String placeId, String secondaryText) {
        this.placeId = placeId;
        this.secondaryText = secondaryText;
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * The secondary text. The SDK applies the style to the parts that matched the query; the
     * stand-in matches on the city name only, so the secondary text carries no span.
     */
    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return new SpannableString(secondaryText);
    }
}
