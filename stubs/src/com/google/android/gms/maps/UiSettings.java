// Stand-in for the Google Maps SDK class com.google.android.gms.maps.UiSettings, written from the
// app's calls (EventDetailFragment); only the members the app calls.
package com.google.android.gms.maps;

/** The map's user-interface switches; with nothing drawn, setting them does nothing. */
public final class UiSettings {
    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }
}
