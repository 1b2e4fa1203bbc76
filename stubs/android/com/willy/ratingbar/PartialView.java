/*
 * Stand-in for com.willy.ratingbar.PartialView (SimpleRatingBar): the library is not served here,
 * and the part of it vendored into src/main/java/d/m/a refers to this class. One star: a filled
 * image clipped from the left over an empty image clipped from the right. Members: only those the
 * vendored code and the rating bar stand-ins call.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PartialView extends FrameLayout {
    private static final int FULL_LEVEL = 10000;

    private final ImageView filledView;
    private final ImageView emptyView;

    public PartialView(Context context, Drawable filled, Drawable empty, int starWidth, int starHeight) {
        super(context);
        filledView = new ImageView(context);
        emptyView = new ImageView(context);
        LayoutParams params = new LayoutParams(starWidth, starHeight, Gravity.CENTER);
        filledView.setImageDrawable(new ClipDrawable(filled, Gravity.LEFT, ClipDrawable.HORIZONTAL));
        emptyView.setImageDrawable(new ClipDrawable(empty, Gravity.RIGHT, ClipDrawable.HORIZONTAL));
        addView(filledView, params);
        addView(emptyView, new LayoutParams(params));
        setEmpty();
    }

    /** The whole star filled. */
    public void setFilled() {
        filledView.setImageLevel(FULL_LEVEL);
        emptyView.setImageLevel(0);
    }

    /** The star filled by the fraction of rating after its integer part; a whole number fills it. */
    public void setPartialFilled(float rating) {
        float fraction = rating % 1;
        int level = (int) (FULL_LEVEL * fraction);
        level = level == 0 ? FULL_LEVEL : level;
        filledView.setImageLevel(level);
        emptyView.setImageLevel(FULL_LEVEL - level);
    }

    /** The star shown empty. */
    public void setEmpty() {
        filledView.setImageLevel(0);
        emptyView.setImageLevel(FULL_LEVEL);
    }
}
