// Stand-in for the Google Maps SDK class com.google.android.gms.maps.CameraUpdate, written from the
// app's calls (EventDetailFragment, through CameraUpdateFactory).
package com.google.android.gms.maps;

/** A camera move; with nothing drawn, the stand-in holds nothing. */
public final class CameraUpdate {
    CameraUpdate() {
    }
}
