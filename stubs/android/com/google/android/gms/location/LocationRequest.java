/*
 * Stand-in for com.google.android.gms.location.LocationRequest (play-services-location): the real
 * fused location API needs Google Play services on the device. Read by the reactive-location
 * stand-in, which serves it from Android's LocationManager. Members: only those the app calls.
 */
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3600000L;
    private int numUpdates = Integer.MAX_VALUE;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        if (priority != PRIORITY_HIGH_ACCURACY && priority != PRIORITY_BALANCED_POWER_ACCURACY
                && priority != PRIORITY_LOW_POWER && priority != PRIORITY_NO_POWER) {
            throw new IllegalArgumentException("invalid quality: " + priority);
        }
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public LocationRequest setInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
        this.interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /** How many updates are asked for; Integer.MAX_VALUE (the default) means no limit. */
    public int getNumUpdates() {
        return numUpdates;
    }
}
