// Stand-in for the Google Maps SDK class com.google.android.gms.maps.model.CameraPosition, written
// from the app's calls (EventDetailFragment); only the members the app calls.
package com.google.android.gms.maps.model;

/** Where the map camera points; with nothing drawn, the stand-in holds nothing. */
public final class CameraPosition {
    private CameraPosition() {
    }

    public static final class Builder {
        public Builder target(LatLng location) {
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public Builder tilt(float tilt) {
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition();
        }
    }
}
