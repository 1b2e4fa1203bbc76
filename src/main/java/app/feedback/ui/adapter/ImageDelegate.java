package app.feedback.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.feedback.model.FeedbackItem;
import app.recycler.delegate.ItemDelegate;
import app.recycler.delegate.ItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

/**
 * Shows picked images and reports clicks on them with the bound ImageItem.
 */
public final class ImageDelegate extends ItemDelegate {

    public final Function1<FeedbackItem.ImageItem, Unit> onImageClick;

    public ImageDelegate(Function1<? super FeedbackItem.ImageItem, Unit> onClick) {
        Intrinsics.e(onClick, "onClick");
        this.onImageClick = (Function1<FeedbackItem.ImageItem, Unit>) onClick;
    }

    @Override
    public boolean isForItem(int i, Object obj) {
        // Data that is not a FeedbackItem fails this cast; only ImageItem matches.
        FeedbackItem it = (FeedbackItem) obj;
        Intrinsics.e(it, "data");
        return it instanceof FeedbackItem.ImageItem;
    }
    @Override
    public ItemViewHolder<FeedbackItem> createViewHolder(ViewGroup parent) {
        Intrinsics.e(parent, "parent");
        return new ImageViewHolder(inflate(parent, R.layout.item_feedback_image));
    }

    public final class ImageViewHolder extends ItemViewHolder {
        
        public final View view;

        public ImageViewHolder(View containerView) {
            super(containerView);
            Intrinsics.e(ImageDelegate.this, "this$0");
            Intrinsics.e(containerView, "containerView");
            this.view = containerView;
            // The holder passes itself before its constructor finishes. The listener only stores
            // it and reads the item later.
            containerView.setOnClickListener(new FeedbackImageClickListener(this, ImageDelegate.this));
        }

        @Override
        public void bind(Object obj) {
            FeedbackItem it = (FeedbackItem) obj;
            Intrinsics.e(it, "data");
            ImageView imageView = (ImageView) this.view;
            // This cast relies on isForItem having routed only ImageItems to this holder.
            FeedbackItem.ImageItem imageItem = (FeedbackItem.ImageItem) it;
            // The radius is in pixels for the current screen density.
            int radius = getContext().getResources().getDimensionPixelSize(R.dimen.circle_radius);
            // Glide.with(view) ties the load to the view's lifecycle. into() replaces any earlier
            // load on this ImageView, so a reused row does not show a stale image. The two
            // transformations run in the listed order.
            n.a.a.a.b transformation
                    = new n.a.a.a.b(radius, 0);
            ((RequestBuilder) Glide.with(this.view).load(imageItem.bitmap)
                                .transform(new MultiTransformation<>(new d.d.a.n.v.c.i_2(), transformation), true)).into(imageView);
        }
    }
}
