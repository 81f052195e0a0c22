// Stand-in for the Google Places SDK class
// com.google.android.libraries.places.api.model.AddressComponent, written from the app's calls
// (GooglePlacesUtil); only the members the app calls.
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

/**
 * One part of a place's address, e.g. the locality "Austin" or the administrative_area_level_1
 * "Texas". The constructor is the stand-in's own.
 */
public final class AddressComponent {
    private final String name;
    private final List<String> types;

    public AddressComponent(String name, List<String> types) {
        this.name = name;
        this.types = Collections.unmodifiableList(types);
    }

    /** The full (long) name of the component. */
    public String getName() {
        return name;
    }

    /** The component's types, e.g. "locality", "political". */
    public List<String> getTypes() {
        return types;
    }
}
