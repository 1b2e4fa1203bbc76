/*
 * Stand-in for com.willy.ratingbar.BaseRatingBar (SimpleRatingBar): the library is not served
 * here. A row of stars that shows a rating and lets the user set it by tapping. Optional layout
 * attributes, read from the app namespace: srb_numStars, srb_rating, srb_stepSize, srb_isIndicator,
 * srb_starWidth, srb_starHeight, srb_drawableFilled, srb_drawableEmpty. Members: only those the
 * app and the vendored code call.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one star view per star from the layout attributes and fills the stars for the rating. In
 * this stub only a touch that lifts inside a star sets the rating. The library also changes the
 * rating while a finger drags across the bar.
 */
public class BaseRatingBar extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    /** Told each change of the rating. */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    protected final List<PartialView> partialViews = new ArrayList<>();
    private final int numStars;
    private final float stepSize;
    private final boolean indicator;
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        numStars = Math.max(1, attrs == null ? 5 : attrs.getAttributeIntValue(APP_NS, "srb_numStars", 5));
        float step = attrs == null ? 1f : attrs.getAttributeFloatValue(APP_NS, "srb_stepSize", 1f);
        stepSize = step > 0 ? step : 1f;
        indicator = attrs != null && attrs.getAttributeBooleanValue(APP_NS, "srb_isIndicator", false);
        int filledId = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "srb_drawableFilled", 0);
        int emptyId = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "srb_drawableEmpty", 0);
        int starWidth = attrs == null ? 0 : attrs.getAttributeIntValue(APP_NS, "srb_starWidth", 0);
        int starHeight = attrs == null ? 0 : attrs.getAttributeIntValue(APP_NS, "srb_starHeight", 0);
        for (int i = 0; i < numStars; i++) {
            Drawable filled = ContextCompat.getDrawable(context, filledId != 0 ? filledId : android.R.drawable.star_big_on);
            Drawable empty = ContextCompat.getDrawable(context, emptyId != 0 ? emptyId : android.R.drawable.star_big_off);
            int width = starWidth > 0 ? starWidth : LayoutParams.WRAP_CONTENT;
            int height = starHeight > 0 ? starHeight : LayoutParams.WRAP_CONTENT;
            PartialView partialView = new PartialView(context, filled, empty, width, height);
            partialView.setId(i + 1);
            partialViews.add(partialView);
            addView(partialView);
        }
        setRating(attrs == null ? 0f : attrs.getAttributeFloatValue(APP_NS, "srb_rating", 0f), false);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    public float getRating() {
        return rating;
    }

    public int getNumStars() {
        return numStars;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    protected void setRating(float rating, boolean fromUser) {
        float bounded = Math.max(0f, Math.min(numStars, rating));
        this.rating = bounded;
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, bounded, fromUser);
        }
        fillRatingBar(bounded);
    }

    /** Draws the stars for the rating; ScaleRatingBar animates it. */
    protected void fillRatingBar(float rating) {
        for (PartialView partialView : partialViews) {
            int ratingViewId = partialView.getId();
            double maxIntOfRating = Math.ceil(rating);
            if (ratingViewId > maxIntOfRating) {
                partialView.setEmpty();
            } else if (ratingViewId == maxIntOfRating) {
                partialView.setPartialFilled(rating);
            } else {
                partialView.setFilled();
            }
        }
    }

    /** A tap sets the rating to the tapped star, rounded up to the step size. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            for (PartialView partialView : partialViews) {
                if (x >= partialView.getLeft() && x <= partialView.getRight()) {
                    float width = Math.max(1, partialView.getWidth());
                    float inStar = (x - partialView.getLeft()) / width;
                    float raw = partialView.getId() - 1 + inStar;
                    float stepped = (float) Math.ceil(raw / stepSize) * stepSize;
                    setRating(Math.max(stepSize, stepped), true);
                    break;
                }
            }
        }
        return true;
    }
}
