// Stand-in for the Google Maps SDK class com.google.android.gms.maps.model.Marker, written from the
// app's calls (EventDetailFragment); only the members the app calls (getPosition is read by tests).
package com.google.android.gms.maps.model;

/**
 * A marker on a map. Created by {@code GoogleMap.addMarker}, which hands over the action that
 * takes the marker off that map again.
 */
public final class Marker {
    private final LatLng position;
    private Runnable onRemove;

    /** Stand-in constructor, used by {@code GoogleMap.addMarker}. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.position = options.getPosition();
        this.onRemove = onRemove;
    }

    /** Takes the marker off its map; later calls do nothing. */
    public void remove() {
        if (onRemove != null) {
            Runnable action = onRemove;
            onRemove = null;
            action.run();
        }
    }

    public LatLng getPosition() {
        return position;
    }
}
