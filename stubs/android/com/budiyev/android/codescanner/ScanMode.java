/*
 * Stand-in for com.budiyev.android.codescanner.ScanMode (code-scanner): the library is not served
 * here. Members: only those the app calls.
 */
package com.budiyev.android.codescanner;

/** SINGLE stops the preview after the first code, CONTINUOUS keeps decoding, PREVIEW only shows the camera. */
public enum ScanMode {
    SINGLE, CONTINUOUS, PREVIEW
}
