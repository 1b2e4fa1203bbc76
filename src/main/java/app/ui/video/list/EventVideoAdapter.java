/*
 * A list delegate that shows one video preview card. The holder fills the title, live badge and
 * rounded preview image from a VideoPreview. Clicks on the whole card go through
 * VideoClickListener to onClick, and clicks on the share icon go through ShareClickListener to
 * onShare. Both listeners report the item the holder is currently bound to.
 */
package app.ui.video.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Objects;

import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;

import app.ui.player.holder.VideoPreviewHolder;
import core.video.VideoPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class EventVideoAdapter extends AdapterDelegate {
   public final Function1<VideoPreview, Unit> onClick;
   public final Function1<VideoPreview, Unit> onShare;

    /**
     * Claims every item offered, but the cast and null check require the data to be a non-null
     * VideoPreview.
     */
    @Override
    public boolean isForViewType(int viewType, Object data) {
        Intrinsics.checkNotNullParameter((VideoPreview)data, "data");
        return true;
    }

    public EventVideoAdapter(Function1<? super VideoPreview, Unit> onClick,
                             Function1<? super VideoPreview, Unit> onShare) {
        super();
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onShare, "onShare");
        this.onClick = (Function1<VideoPreview, Unit>) onClick;
        this.onShare = (Function1<VideoPreview, Unit>) onShare;
    }

    @Override
    public DelegateViewHolder<VideoPreview> onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each holder inflates item_event_video, which must contain the view ids looked up in
        // EventVideoHolder.
        return new EventVideoHolder(inflate(parent, R.layout.item_event_video));
    }

    public final class EventVideoHolder extends DelegateViewHolder {
        public final View containerView;
        public final VideoPreviewHolder previewHolder;

        public EventVideoHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
            // Any of the four views can be absent from the layout; bind null-checks each one and
            // skips it. The image is center-cropped and then rounded on all corners with
            // event_item_radius and a margin of 0.
            VideoPreviewHolder holder = new VideoPreviewHolder(containerView.findViewById(R.id.tvVideoTitle),
                    containerView.findViewById(R.id.tvVideoAuthor),
                    containerView.findViewById(R.id.tvVideoLive),
                    containerView.findViewById(R.id.imgVideoPreview),
                    new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            new jp.wasabeef.glide.transformations.RoundedCornersTransformation(
                                    getContext().getResources().getDimensionPixelOffset(R.dimen.event_item_radius),
                                    0)));
            this.previewHolder = holder;
            // The listeners keep this holder rather than an item, so after the holder is recycled
            // and rebound a click reports the new item.
            containerView.setOnClickListener(
                    new VideoClickListener(this, EventVideoAdapter.this));
            ((AppCompatImageView) containerView.findViewById(R.id.imgShareVideo)).setOnClickListener(
                    new ShareClickListener(this, EventVideoAdapter.this));
        }

        @Override
        public void bind(Object item) {
            VideoPreview preview = (VideoPreview)item;
            Intrinsics.checkNotNullParameter(preview, "data");
            VideoPreviewHolder holder = previewHolder;
            Objects.requireNonNull(holder);
            Intrinsics.checkNotNullParameter(preview, "videoPreview");

            View title = holder.titleView;
            boolean isVisible = true;
            // In Android, 4 is INVISIBLE and 0 is VISIBLE; an empty title keeps its space but
            // shows nothing.
            int visibility = 4;
            View author = null;
            if(title != null) {
                if(preview.title.length() != 0) {
                    isVisible = false;
                }
                title.setVisibility((isVisible ? 4 : 0));
            }

            TextView tvTitle = holder.titleView;
            if(tvTitle != null) {
                tvTitle.setText(preview.title);
            }

            author = holder.authorView;
            if(author != null) {
                if(preview.title.length() != 0) {
                    visibility = 0;
                }
                author.setVisibility((visibility == 0 ? 0 : 4));
            }

            TextView tvAuthor = holder.authorView;
            if(tvAuthor != null) {
                tvAuthor.setText(preview.title);
            }

            View tvLive = holder.liveView;
            if(tvLive != null) {
                // The live badge uses 8 (GONE), so a preview that is not live leaves no gap.
                int visible = (preview.isLive ? 0 : 8);
                tvLive.setVisibility(visible);
            }

            ImageView imgView = holder.imageView;
            if(imgView != null) {

                // Loads imageUrl with the holder's transformation into the preview image.
                com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imgView).load(preview.imageUrl).transform(holder.transformation);
                request.into(imgView);
            }

        }
    }
}
