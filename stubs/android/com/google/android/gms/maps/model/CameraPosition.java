/*
 * Stand-in for com.google.android.gms.maps.model.CameraPosition (play-services-maps): the real
 * maps SDK needs Google Play services on the device. Members: only those the app calls.
 */
package com.google.android.gms.maps.model;

/** Where the camera of a map looks: the target point and the zoom level. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        if (target == null) {
            throw new NullPointerException("camera target must not be null.");
        }
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
