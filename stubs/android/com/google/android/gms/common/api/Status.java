/*
 * Stand-in for com.google.android.gms.common.api.Status (play-services-base): part of the Play
 * services client API, which needs Google Play services on the device. Members: only those the app
 * calls.
 */
package com.google.android.gms.common.api;

/** The outcome of a call: 0 (SUCCESS), 6 (RESOLUTION_REQUIRED) and so on. */
public final class Status {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= SUCCESS;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + "}";
    }
}
