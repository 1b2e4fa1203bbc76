/*
 * Stand-in for com.google.android.gms.maps.MapView (play-services-maps): the real map view needs
 * Google Play services on the device, so the app builds and runs against this plain FrameLayout.
 * It holds one GoogleMap stand-in, follows the lifecycle calls the host forwards, keeps the camera
 * across saved state and hands the map to getMapAsync callbacks on the main looper. Members: only
 * those the app calls.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String STATE_KEY = "MapViewCameraState";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private GoogleMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Creates the map, restoring the camera kept by onSaveInstanceState, and serves waiting callbacks. */
    public void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap();
        }
        Bundle state = savedInstanceState == null ? null : savedInstanceState.getBundle(STATE_KEY);
        if (state != null) {
            LatLng target = new LatLng(state.getDouble("latitude"), state.getDouble("longitude"));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, state.getFloat("zoom")));
        }
        for (OnMapReadyCallback callback : pendingCallbacks) {
            postReady(callback);
        }
        pendingCallbacks.clear();
    }

    /**
     * These lifecycle calls do nothing in this stub, as nothing is drawn; the real view needs them
     * to start, pause and stop its map.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** Drops the map; a later onCreate makes a new one. */
    public void onDestroy() {
        map = null;
        pendingCallbacks.clear();
    }

    public void onLowMemory() {
    }

    /** Writes the camera position into outState, under a key of the view's own. */
    public void onSaveInstanceState(Bundle outState) {
        if (map == null) {
            return;
        }
        CameraPosition position = map.getCameraPosition();
        Bundle state = new Bundle();
        state.putDouble("latitude", position.target.latitude);
        state.putDouble("longitude", position.target.longitude);
        state.putFloat("zoom", position.zoom);
        outState.putBundle(STATE_KEY, state);
    }

    /** Calls back on the main looper with the map, once the map has been created. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (callback == null) {
            throw new NullPointerException("callback must not be null.");
        }
        if (map == null) {
            pendingCallbacks.add(callback);
        } else {
            postReady(callback);
        }
    }

    private void postReady(final OnMapReadyCallback callback) {
        mainHandler.post(() -> {
            GoogleMap current = map;
            if (current != null) {
                callback.onMapReady(current);
            }
        });
    }
}
