// Stand-in for the Google Maps SDK class com.google.android.gms.maps.model.BitmapDescriptor,
// written from the app's calls (EventDetailFragment, through BitmapDescriptorFactory).
package com.google.android.gms.maps.model;

/** A marker image; the stand-in holds nothing. */
public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
