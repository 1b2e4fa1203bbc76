/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps): the
 * real maps SDK needs Google Play services on the device. Members: only those the app calls.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** Wraps a copy of the bitmap, so later drawing into the source does not change the icon. */
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) {
            throw new NullPointerException("image must not be null");
        }
        Bitmap.Config config = image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888;
        return new BitmapDescriptor(image.copy(config, false));
    }
}
