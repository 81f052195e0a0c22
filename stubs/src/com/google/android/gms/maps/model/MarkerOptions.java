// Stand-in for the Google Maps SDK class com.google.android.gms.maps.model.MarkerOptions, written
// from the app's calls (EventDetailFragment); only the members the app calls.
package com.google.android.gms.maps.model;

/** What a marker to add looks like; the stand-in keeps only its position. */
public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng latLng) {
        this.position = latLng;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor iconDescriptor) {
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
