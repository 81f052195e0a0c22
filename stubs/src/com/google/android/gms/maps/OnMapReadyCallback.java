// Stand-in for the Google Maps SDK interface com.google.android.gms.maps.OnMapReadyCallback,
// written from the app's calls (EventDetailFragment).
package com.google.android.gms.maps;

/** Called with the map once it can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
