package app.photo.ui;

import android.view.View;

import o.n.c.i_2;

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
        i_2.e(this.fragment, "this$0");
        this.fragment.Q1();
    }
}
