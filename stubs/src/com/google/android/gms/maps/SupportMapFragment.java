// Stand-in for the Google Maps SDK class com.google.android.gms.maps.SupportMapFragment, written from
// the app's calls (EventDetailFragment, which finds it by id in its layout); only the members the app
// calls. A map is a renderer: this fragment's view is a plain solid placeholder and its GoogleMap only
// keeps its markers.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** A fragment showing a map. */
public class SupportMapFragment extends Fragment {
    /** Placeholder colour of the map area (pale green). */
    private static final int PLACEHOLDER_COLOR = 0xFFCFE3CF;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(PLACEHOLDER_COLOR);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view gets its own map, as a map belongs to the view that shows it.
        map = new GoogleMap();
        deliverPendingCallbacks();
    }

    @Override
    public void onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null);
        map = null;
        super.onDestroyView();
    }

    /**
     * Calls the callback on the main thread once the map can be used: as in the SDK, never from
     * within this call, but from a message on the main looper after the fragment's view exists.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        pendingCallbacks.add(callback);
        if (map != null) {
            deliverPendingCallbacks();
        }
    }

    private void deliverPendingCallbacks() {
        if (pendingCallbacks.isEmpty()) {
            return;
        }
        mainHandler.post(() -> {
            if (map == null) {
                // The view went away first; the next onViewCreated delivers.
                return;
            }
            List<OnMapReadyCallback> ready = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            for (OnMapReadyCallback callback : ready) {
                callback.onMapReady(map);
            }
        });
    }
}
