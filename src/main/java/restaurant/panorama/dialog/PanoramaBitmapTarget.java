package restaurant.panorama.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.gjiazhe.panoramaimageview.PanoramaImageView;

import d.d.a.r.k.d_2;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

/**
 * Glide-style target that puts the loaded 360 bitmap into the panorama view.
 */
public final class PanoramaBitmapTarget extends d.d.a.r.j.c_2 {

    @Override
    public void b(Object resource, d_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        // If the view is gone when the load finishes, the null lookup throws.
        View view = this.fragment.getView();
        ((PanoramaImageView) (view == null ? null : view.findViewById(R.id.panoramaImageView))).setImageBitmap(bitmap);
    }

    @Override
    public void f(Drawable drawable) {
    }

    public PanoramaBitmapTarget(PanoramaDialogFragment fragment) { super(); this.fragment = fragment; }
    public final PanoramaDialogFragment fragment;
}
