/*
 * Stand-in for com.willy.ratingbar.ScaleRatingBar (SimpleRatingBar): the library is not served
 * here. Its star animation is the library code vendored into src/main/java/d/m/a (f_2), which this
 * class runs for each star, one after another. Members: only those the app calls.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    private static final long ANIMATION_DELAY = 15L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object runnableToken = new Object();

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Stars above the rating empty at once; the others fill one by one, the last one bouncing. */
    @Override
    protected void fillRatingBar(float rating) {
        if (handler == null) {
            super.fillRatingBar(rating);
            return;
        }
        handler.removeCallbacksAndMessages(runnableToken);
        long delay = 0;
        double maxIntOfRating = Math.ceil(rating);
        for (PartialView partialView : partialViews) {
            int ratingViewId = partialView.getId();
            if (ratingViewId > maxIntOfRating) {
                partialView.setEmpty();
                continue;
            }
            delay += ANIMATION_DELAY;
            handler.postAtTime(new d.m.a.f_2(this, ratingViewId, maxIntOfRating, partialView, rating),
                    runnableToken, android.os.SystemClock.uptimeMillis() + delay);
        }
    }
}
