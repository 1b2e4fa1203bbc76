/*
 * Click handler that closes the photo preview dialog it was built with by calling dismiss on it;
 * the fragment is checked for null on every click first.
 */
package app.photo.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Photo close button listener
 */
public final class PhotoCloseListener implements View.OnClickListener {

    public final RestaurantPhotoPreviewFragment fragment;

    public PhotoCloseListener(RestaurantPhotoPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.dismiss();
    }
}
