// Stand-in for the Google Maps SDK class com.google.android.gms.maps.model.BitmapDescriptorFactory,
// written from the app's calls (EventDetailFragment); only the members the app calls.
package com.google.android.gms.maps.model;

/** Makes marker images. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
