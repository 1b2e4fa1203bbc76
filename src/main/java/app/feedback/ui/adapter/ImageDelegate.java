/*
 * Provides the list rows that show picked feedback images. isForItem claims ImageItem entries,
 * createViewHolder inflates the image layout, and bind loads the item's Bitmap into the row with
 * Glide. Each holder installs one FeedbackImageClickListener when it is built. That listener sends
 * the tapped ImageItem to the onClick callback given to the constructor.
 */
package app.feedback.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.feedback.model.FeedbackItem;
import app.recycler.delegate.ListItemDelegate;
import app.recycler.delegate.DelegateViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class ImageDelegate extends ListItemDelegate {

    public final Function1<FeedbackItem.ImageItem, Unit> onImageClick;

    public ImageDelegate(Function1<? super FeedbackItem.ImageItem, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The cast narrows the accepted function type so that it can be stored in the field and
        // invoked with an ImageItem.
        this.onImageClick = (Function1<FeedbackItem.ImageItem, Unit>) onClick;
    }

    @Override
    public boolean isForItem(int i, Object obj) {
        FeedbackItem it = (FeedbackItem) obj;
        Intrinsics.checkNotNullParameter(it, "data");
        return it instanceof FeedbackItem.ImageItem;
    }
    @Override
    public DelegateViewHolder<FeedbackItem> createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ImageViewHolder(inflate(parent, R.layout.item_feedback_image));
    }

    public final class ImageViewHolder extends DelegateViewHolder {
        
        /**
         * Holds the root view, which bind treats as the ImageView itself.
         */
        public final View view;

        public ImageViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(ImageDelegate.this, "this$0");
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.view = containerView;
            containerView.setOnClickListener(new FeedbackImageClickListener(this, ImageDelegate.this));
        }

        @Override
        public void bind(Object obj) {
            FeedbackItem it = (FeedbackItem) obj;
            Intrinsics.checkNotNullParameter(it, "data");
            // The inflated root view must itself be an ImageView, or this cast throws.
            ImageView imageView = (ImageView) this.view;
            // This cast holds because isForItem sends only ImageItem entries to this delegate; an
            // AddImageItem here would throw ClassCastException.
            FeedbackItem.ImageItem imageItem = (FeedbackItem.ImageItem) it;
            int radius = getContext().getResources().getDimensionPixelSize(R.dimen.circle_radius);
            // Centre-crop runs first so that the image fills the view. The corners are then
            // rounded with the circle_radius dimension in pixels and a margin of 0.
            jp.wasabeef.glide.transformations.RoundedCornersTransformation transformation
                    = new jp.wasabeef.glide.transformations.RoundedCornersTransformation(radius, 0);
            ((RequestBuilder) Glide.with(this.view).load(imageItem.bitmap)
                                .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), transformation))).into(imageView);
        }
    }
}
