/*
 * Stand-in for com.google.android.gms.location.LocationSettingsRequest (play-services-location):
 * the real settings API needs Google Play services on the device. Members: only those the app
 * calls.
 */
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** The location requests whose device settings are to be checked. */
public final class LocationSettingsRequest {
    private final List<LocationRequest> locationRequests;
    private final boolean alwaysShow;

    LocationSettingsRequest(List<LocationRequest> locationRequests, boolean alwaysShow) {
        this.locationRequests = locationRequests;
        this.alwaysShow = alwaysShow;
    }

    public List<LocationRequest> getLocationRequests() {
        return locationRequests;
    }

    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    public static final class Builder {
        private final ArrayList<LocationRequest> requests = new ArrayList<>();
        private boolean alwaysShow;

        public Builder addAllLocationRequests(Collection<LocationRequest> requests) {
            for (LocationRequest request : requests) {
                if (request != null) {
                    this.requests.add(request);
                }
            }
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            this.alwaysShow = show;
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(Collections.unmodifiableList(new ArrayList<>(requests)), alwaysShow);
        }
    }
}
