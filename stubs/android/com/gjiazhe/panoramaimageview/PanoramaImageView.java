/*
 * Stand-in for com.gjiazhe.panoramaimageview.PanoramaImageView (PanoramaImageView): the library is
 * not served here. Written from the app's calls: an ImageView that fills itself with the image
 * (centre crop) and slides the part that does not fit as the device turns, as told by a
 * GyroscopeObserver. Members: only those the app calls.
 */
package com.gjiazhe.panoramaimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PanoramaImageView extends ImageView {
    private float progressX;
    private float progressY;

    public PanoramaImageView(Context context) {
        this(context, null);
    }

    public PanoramaImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanoramaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    /** Lets the observer move this view. */
    public void setGyroscopeObserver(GyroscopeObserver observer) {
        if (observer != null) {
            observer.addPanoramaImageView(this);
        }
    }

    /** Progress in [-1, 1] on each axis; 1 shows the far edge of the image. */
    void updateProgress(float progressX, float progressY) {
        this.progressX = Math.max(-1f, Math.min(1f, progressX));
        this.progressY = Math.max(-1f, Math.min(1f, progressY));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onDraw(canvas);
            return;
        }
        float scale = Math.max((float) viewWidth / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
        float maxOffsetX = Math.max(0f, (drawable.getIntrinsicWidth() * scale - viewWidth) / 2f);
        float maxOffsetY = Math.max(0f, (drawable.getIntrinsicHeight() * scale - viewHeight) / 2f);
        canvas.save();
        canvas.translate(progressX * maxOffsetX, progressY * maxOffsetY);
        super.onDraw(canvas);
        canvas.restore();
    }
}
