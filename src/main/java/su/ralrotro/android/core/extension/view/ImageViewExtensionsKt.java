package su.ralrotro.android.core.extension.view;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns an image round and round about its centre, as a progress indicator.
 */
public final class ImageViewExtensionsKt {
    /** Time of one turn, in milliseconds, when none is given. */
    public static final int DEFAULT_DURATION = 1000;

    public static final void startProgressAnimation(ImageView imageView, int duration) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        RotateAnimation rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(duration);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotation);
    }

    /** Takes the default duration when bit 1 of mask is set. */
    public static void startProgressAnimation$default(ImageView imageView, int duration, int mask) {
        startProgressAnimation(imageView, (mask & 1) != 0 ? DEFAULT_DURATION : duration);
    }
}
