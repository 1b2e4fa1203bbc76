/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps): the real maps SDK
 * needs Google Play services on the device. Made by CameraUpdateFactory. Members: only those the
 * app calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** A change of camera: a new target, and a new zoom unless the zoom is NaN (kept as it is). */
public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition current) {
        return new CameraPosition(target, Float.isNaN(zoom) ? current.zoom : zoom);
    }
}
