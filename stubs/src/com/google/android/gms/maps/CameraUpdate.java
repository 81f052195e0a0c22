// Stand-in for the Google Maps SDK class com.google.android.gms.maps.CameraUpdate, written from the
// app's calls (EventDetailFragment, through CameraUpdateFactory).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move; the stand-in's only kind moves to a given position. */
public final class CameraUpdate {
    final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
