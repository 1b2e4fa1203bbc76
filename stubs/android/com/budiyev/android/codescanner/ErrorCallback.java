/*
 * Stand-in for com.budiyev.android.codescanner.ErrorCallback (code-scanner): the library is not
 * served here.
 */
package com.budiyev.android.codescanner;

/** Told when the camera cannot be opened or run. */
public interface ErrorCallback {
    void onError(Exception error);
}
