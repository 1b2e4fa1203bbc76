/*
 * Handles a click on an image row. It reads the item currently bound to the holder and passes it
 * to ImageDelegate's onImageClick callback.
 */
package app.feedback.ui.adapter;

import android.view.View;

import app.feedback.model.FeedbackItem;
import app.recycler.delegate.DelegateViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackImageClickListener implements View.OnClickListener {

    public final ImageDelegate.ImageViewHolder holder;

    public final ImageDelegate delegate;

    public FeedbackImageClickListener(ImageDelegate.ImageViewHolder holder, ImageDelegate delegate) {
        this.holder = holder;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        DelegateViewHolder this_ = this.holder;
        ImageDelegate this$1 = this.delegate;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        Object item = this_.item;
        // The item is read at click time, so a recycled holder reports the entry it now shows.
        // Anything that is not an ImageItem, null included, is ignored.
        FeedbackItem.ImageItem it = item instanceof FeedbackItem.ImageItem ? (FeedbackItem.ImageItem) item : null;
        if (it != null) {
            this$1.onImageClick.invoke(it);
        }
    }
}
