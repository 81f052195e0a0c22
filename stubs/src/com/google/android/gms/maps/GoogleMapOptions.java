// Stand-in for the Google Maps SDK class com.google.android.gms.maps.GoogleMapOptions, written from
// the app's calls (EventDetailFragment); only the members the app calls.
package com.google.android.gms.maps;

/** Options for a map. As in the SDK, an option that was never set reads as unset (-1 / null). */
public final class GoogleMapOptions {
    private int mapType = -1;
    private Boolean liteMode;

    public GoogleMapOptions() {
    }

    public GoogleMapOptions liteMode(boolean enabled) {
        this.liteMode = enabled;
        return this;
    }

    public Boolean getLiteMode() {
        return liteMode;
    }

    public int getMapType() {
        return mapType;
    }
}
