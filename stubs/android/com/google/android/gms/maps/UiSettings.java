/*
 * Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps): the real maps SDK needs
 * Google Play services on the device. It keeps the flags the app sets. Members: only those the app
 * calls.
 */
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean compassEnabled = true;
    private boolean mapToolbarEnabled = true;
    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
