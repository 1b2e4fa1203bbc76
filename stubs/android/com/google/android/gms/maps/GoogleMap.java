/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps): the real map needs
 * Google Play services on the device, so the app builds and runs against this one instead. It keeps
 * the map's state (markers, camera position, padding, settings) and answers from it; nothing is
 * drawn. Members: only those the app calls.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    /** Called when the camera has stopped moving. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** Called when a marker is tapped; true means the tap was handled. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Told how a camera animation ended. */
    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2.0f);
    private final int[] padding = new int[4];
    private boolean myLocationEnabled;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Puts the camera where the update says at once; the idle listener is told afterwards. */
    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            throw new NullPointerException("CameraUpdate must not be null.");
        }
        cameraPosition = update.apply(cameraPosition);
        postCameraIdle();
    }

    /** Like moveCamera; the move takes no time here, so the callback hears onFinish. */
    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        if (update == null) {
            throw new NullPointerException("CameraUpdate must not be null.");
        }
        if (durationMs <= 0) {
            throw new IllegalArgumentException("durationMs must be positive");
        }
        cameraPosition = update.apply(cameraPosition);
        if (callback != null) {
            mainHandler.post(callback::onFinish);
        }
        postCameraIdle();
    }

    private void postCameraIdle() {
        mainHandler.post(() -> {
            OnCameraIdleListener listener = onCameraIdleListener;
            if (listener != null) {
                listener.onCameraIdle();
            }
        });
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /** The padding set last: left, top, right, bottom. */
    public int[] getPadding() {
        return padding.clone();
    }

    /**
     * Only the flag is kept here; the real map also draws the my-location layer and throws
     * SecurityException when no location permission has been granted.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /** The markers now on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    /**
     * A tap on a marker: the click listener decides; if it does not handle the tap, the camera
     * centres on the marker, as a map does by default.
     */
    public boolean performMarkerClick(Marker marker) {
        if (!markers.contains(marker)) {
            return false;
        }
        OnMarkerClickListener listener = onMarkerClickListener;
        if (listener != null && listener.onMarkerClick(marker)) {
            return true;
        }
        // Only the camera moves in this stub; on an unhandled tap the real map also opens the
        // marker's info window.
        moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        return false;
    }
}
