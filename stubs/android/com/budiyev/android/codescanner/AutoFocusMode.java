/*
 * Stand-in for com.budiyev.android.codescanner.AutoFocusMode (code-scanner): the library is not served
 * here. Members: only those the app calls.
 */
package com.budiyev.android.codescanner;

/** How the camera focuses: SAFE asks for a focus now and then, CONTINUOUS lets the camera keep focusing. */
public enum AutoFocusMode {
    SAFE, CONTINUOUS
}
