/*
 * Stand-in for com.google.android.gms.location.LocationSettingsResult (play-services-location):
 * the real settings API needs Google Play services on the device. Members: only those the app
 * calls.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

/** The answer to a settings check: SUCCESS, or RESOLUTION_REQUIRED when location is switched off. */
public final class LocationSettingsResult {
    private final Status status;

    public LocationSettingsResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
