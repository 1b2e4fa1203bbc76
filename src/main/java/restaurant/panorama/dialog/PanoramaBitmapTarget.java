/*
 * Glide target that puts a loaded panorama bitmap into the dialog's panorama image view.
 * PanoramaDialogFragment.selectRoom creates one per room load.
 */
package restaurant.panorama.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.gjiazhe.panoramaimageview.PanoramaImageView;

import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class PanoramaBitmapTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

    @Override
    public void onResourceReady(Bitmap resource, Transition transition) {
        Bitmap bitmap = resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        // The view is resolved when the bitmap arrives, not when the load starts, so the
        // fragment's view must still exist at that moment.
        View view = this.fragment.getView();
        ((PanoramaImageView) (view == null ? null : view.findViewById(R.id.panoramaImageView))).setImageBitmap(bitmap);
    }

    /**
     * Clearing the load leaves the image view showing whatever bitmap it last received.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    public PanoramaBitmapTarget(PanoramaDialogFragment fragment) { super(); this.fragment = fragment; }
    public final PanoramaDialogFragment fragment;
}
