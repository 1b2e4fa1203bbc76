/*
 * Stand-in for com.google.maps.android.ui.IconGenerator (android-maps-utils): the library belongs
 * with the Play services map, which needs Google Play services. Written from the app's calls: it
 * draws the background drawable, at its own size, into a bitmap for a marker icon. Members: only
 * those the app calls.
 */
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class IconGenerator {
    private Drawable background;

    public IconGenerator(Context context) {
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /** The icon: the background at its intrinsic size (1 x 1 pixel when it has none). */
    public Bitmap makeIcon() {
        // No background gives a blank 1 x 1 bitmap; the library draws its default bubble.
        int width = background == null ? 1 : Math.max(1, background.getIntrinsicWidth());
        int height = background == null ? 1 : Math.max(1, background.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (background != null) {
            Canvas canvas = new Canvas(bitmap);
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        return bitmap;
    }
}
