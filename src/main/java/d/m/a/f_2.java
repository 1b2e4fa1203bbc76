package d.m.a;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.willy.ratingbar.PartialView;
import com.willy.ratingbar.ScaleRatingBar;

import su.ralrotro.android.R;

public class f_2 implements Runnable {
    public final int a;
    public final double b;
    public final ScaleRatingBar e;
    public final PartialView c;
    public final float d;

    public f_2(final ScaleRatingBar ratingBar, final int starIndex, final double rating, final PartialView holder, final float targetRating) {
        this.e = ratingBar;
        this.a = starIndex;
        this.b = rating;
        this.c = holder;
        this.d = targetRating;
    }

    @Override
    public void run() {
        // Compares an int star index with a double rating, so only a rating exactly equal to this
        // index takes the partial-fill path through c.d(d).
        if (a == b) {
            c.setPartialFilled(d);
        } else {
            // Any other star is drawn fully filled by level 10000 on c.a while c.b is cleared to
            // level 0.
            c.setFilled();
        }
        // Only the star whose index equals the target rating gets the bounce, for example index 3
        // when the target is 3.0f.
        if (a == d) {
            final Animation scaleUpAnim = AnimationUtils.loadAnimation(e.getContext(), R.anim.scale_up);
            final Animation scaleDownAnim = AnimationUtils.loadAnimation(e.getContext(), R.anim.scale_down);
            // Both animations go to the same view back to back, so the second call replaces the
            // first before it plays.
            c.startAnimation(scaleUpAnim);
            c.startAnimation(scaleDownAnim);
        }

    }
}
