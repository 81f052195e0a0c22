// Stand-in for the Google Maps SDK class com.google.android.gms.maps.GoogleMapOptions, written from
// the app's calls (EventDetailFragment); only the members the app calls.
package com.google.android.gms.maps;

/** Options for a map. As in the SDK, a map type that was never set reads as unset (-1). */
public final class GoogleMapOptions {
    public GoogleMapOptions liteMode(boolean enabled) {
        return this;
    }

    public int getMapType() {
        return -1;
    }
}
