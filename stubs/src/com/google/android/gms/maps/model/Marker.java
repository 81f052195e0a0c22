// Stand-in for the Google Maps SDK class com.google.android.gms.maps.model.Marker, written from the
// app's calls (EventDetailFragment); only the members the app calls, and getters for what it holds.
package com.google.android.gms.maps.model;

/**
 * A marker on a map. Created by {@code GoogleMap.addMarker}, which hands over the action that
 * takes the marker off that map again.
 */
public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final boolean flat;
    private Runnable onRemove;

    /** Stand-in constructor, used by {@code GoogleMap.addMarker}. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.flat = options.isFlat();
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

    public boolean isFlat() {
        return flat;
    }

    /** Stand-in accessor (not in the SDK): the marker's image. */
    public BitmapDescriptor getIcon() {
        return icon;
    }
}
