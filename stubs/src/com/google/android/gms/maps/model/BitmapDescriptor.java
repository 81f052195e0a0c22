// Stand-in for the Google Maps SDK class com.google.android.gms.maps.model.BitmapDescriptor,
// written from the app's calls (EventDetailFragment, through BitmapDescriptorFactory).
package com.google.android.gms.maps.model;

/** A marker image; the stand-in keeps the drawable resource id it was made from. */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** Stand-in accessor (not in the SDK), so a test can see which image a marker uses. */
    public int getResourceId() {
        return resourceId;
    }
}
