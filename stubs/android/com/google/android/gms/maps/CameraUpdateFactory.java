/*
 * Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps): the real maps
 * SDK needs Google Play services on the device. Members: only those the app calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres on latLng and keeps the zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        if (latLng == null) {
            throw new NullPointerException("latLng must not be null");
        }
        return new CameraUpdate(latLng, Float.NaN);
    }

    /** Centres on latLng at the given zoom, clamped to the zoom range of a map (2 to 21). */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        if (latLng == null) {
            throw new NullPointerException("latLng must not be null");
        }
        return new CameraUpdate(latLng, Math.max(2.0f, Math.min(21.0f, zoom)));
    }
}
