/*
 * Stand-in for com.google.android.gms.tasks.OnFailureListener (play-services-tasks): used with the
 * Firebase messaging stand-in, which replaces an SDK that needs Google Play services.
 */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
