// Stand-in for the Google Places SDK class com.google.android.libraries.places.api.model.Place,
// written from the app's calls (GooglePlacesUtil); only the members the app calls.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place as returned by a request. As in the SDK, only the fields named in the request are
 * filled; the others are null. The constructor is the stand-in's own.
 */
public final class Place {

    /** The place data a request can ask for. */
    public enum Field {
        ID,
        NAME,
        ADDRESS_COMPONENTS,
        LAT_LNG
    }

    private final String id;
    private final AddressComponents addressComponents;
    private final LatLng latLng;

    public Place(String id, AddressComponents addressComponents, LatLng latLng) {
        this.id = id;
        this.addressComponents = addressComponents;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
