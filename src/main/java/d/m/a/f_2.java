package d.m.a;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.willy.ratingbar.PartialView;
import com.willy.ratingbar.ScaleRatingBar;

import su.ralrotro.android.R;

public class f_2 implements Runnable {
    public final int starIndex;
    public final double maxRating;
    public final ScaleRatingBar ratingBar;
    public final PartialView partialView;
    public final float targetRating;

    public f_2(final ScaleRatingBar ratingBar, final int starIndex, final double maxRating, final PartialView partialView, final float targetRating) {
        this.ratingBar = ratingBar;
        this.starIndex = starIndex;
        this.maxRating = maxRating;
        this.partialView = partialView;
        this.targetRating = targetRating;
    }

    @Override
    public void run() {
        // Compares an int star index with a double rating, so only a rating exactly equal to this
        // index takes the partial-fill path through setPartialFilled(targetRating).
        if (starIndex == maxRating) {
            partialView.setPartialFilled(targetRating);
        } else {
            // Any other star is drawn fully filled: level 10000 on its filled image, level 0 on its
            // empty one.
            partialView.setFilled();
        }
        // Only the star whose index equals the target rating gets the bounce, for example index 3
        // when the target is 3.0f.
        if (starIndex == targetRating) {
            final Animation scaleUpAnim = AnimationUtils.loadAnimation(ratingBar.getContext(), R.anim.scale_up);
            final Animation scaleDownAnim = AnimationUtils.loadAnimation(ratingBar.getContext(), R.anim.scale_down);
            // Both animations go to the same view back to back, so the second call replaces the
            // first before it plays.
            partialView.startAnimation(scaleUpAnim);
            partialView.startAnimation(scaleDownAnim);
        }

    }
}
