/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps): the real
 * maps SDK needs Google Play services on the device. Members: only those the app calls.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** An image for a marker icon; this one holds the bitmap itself. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image this descriptor stands for. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
