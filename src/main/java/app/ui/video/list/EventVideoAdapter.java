package app.ui.video.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Objects;

import adapter.delegate.AdapterDelegate;
import adapter.delegate.DelegateViewHolder;

import core.ui.video.VideoPreviewHolder;
import core.video.VideoPreview;

import o.j_2;
import o.n.b.l_2;
import o.n.c.i_2;

import su.ralrotro.android.R;

public final class EventVideoAdapter extends AdapterDelegate {
   public final l_2<VideoPreview, j_2> onClick;
   public final l_2<VideoPreview, j_2> onShare;

    /**
     * Accepts every item, so this delegate must be the only one in an adapter holding only
     * VideoPreview items; the cast throws on anything else.
     */
    @Override
    public boolean isForViewType(int viewType, Object data) {
        i_2.e((VideoPreview)data, "data");
        return true;
    }

    public EventVideoAdapter(l_2<? super VideoPreview, j_2> onClick,
                             l_2<? super VideoPreview, j_2> onShare) {
        super();
        i_2.e(onClick, "onClick");
        i_2.e(onShare, "onShare");
        this.onClick = (l_2<VideoPreview, j_2>) onClick;
        this.onShare = (l_2<VideoPreview, j_2>) onShare;
    }

    @Override
    public DelegateViewHolder<VideoPreview> onCreateViewHolder(ViewGroup parent) {
        i_2.e(parent, "parent");
        return new EventVideoHolder(inflate(parent, R.layout.item_event_video));
    }

    public final class EventVideoHolder extends DelegateViewHolder {
        public final View containerView;
        public final VideoPreviewHolder previewHolder;

        /**
         * The preview holder rounds the image with the event item radius; the same listeners are
         * attached once here and read the bound item on each click.
         */
        public EventVideoHolder(View containerView) {
            super(containerView);
            i_2.e(containerView, "containerView");
            this.containerView = containerView;
            VideoPreviewHolder holder = new VideoPreviewHolder(containerView.findViewById(R.id.tvVideoTitle),
                    containerView.findViewById(R.id.tvVideoAuthor),
                    containerView.findViewById(R.id.tvVideoLive),
                    containerView.findViewById(R.id.imgVideoPreview),
                    new d.d.a.n.l_2<>(new d.d.a.n.v.c.i_2(),
                            new n.a.a.a.b(
                                    getContext().getResources().getDimensionPixelOffset(R.dimen.event_item_radius),
                                    0)));
            this.previewHolder = holder;
            containerView.setOnClickListener(
                    new VideoClickListener(this, EventVideoAdapter.this));
            ((AppCompatImageView) containerView.findViewById(R.id.imgShareVideo)).setOnClickListener(
                    new ShareClickListener(this, EventVideoAdapter.this));
        }

        @Override
        public void bind(Object item) {
            VideoPreview preview = (VideoPreview)item;
            i_2.e(preview, "data");
            VideoPreviewHolder holder = previewHolder;
            Objects.requireNonNull(holder);
            i_2.e(preview, "videoPreview");

            // Visibility 4 keeps the view's space while hiding it, so rows with and without titles
            // keep the same height.
            View title = holder.titleView;
            boolean isVisible = true;
            int visibility = 4;
            View author = null;
            if(title != null) {
                // An empty title hides the title view; any non-empty title shows it.
                if(preview.title.length() != 0) {
                    isVisible = false;
                }
                title.setVisibility((isVisible ? 4 : 0));
            }

            TextView tvTitle = (TextView)holder.titleView;
            if(tvTitle != null) {
                tvTitle.setText(preview.title);
            }

            author = holder.authorView;
            if(author != null) {
                // The author view's visibility and text both follow preview.title, not a separate
                // author field, so an empty title also hides it.
                if(preview.title.length() != 0) {
                    visibility = 0;
                }
                author.setVisibility((visibility == 0 ? 0 : 4));
            }

            TextView tvAuthor = (TextView)holder.authorView;
            if(tvAuthor != null) {
                tvAuthor.setText(preview.title);
            }

            View tvLive = holder.liveView;
            if(tvLive != null) {
                // Live badge uses 8, removing it from layout entirely when the video is not live.
                int visible = (preview.isLive ? 0 : 8);
                tvLive.setVisibility(visible);
            }

            ImageView imgView = (ImageView)holder.imageView;
            if(imgView != null) {

                // The image loads with the holder's rounding transformation, so previews match the
                // card radius set at construction.
                d.d.a.i_2 request = (d.d.a.i_2) d.d.a.b.f(imgView).o(preview.imageUrl).q(holder.transformation);
                request.B(imgView);
            }

        }
    }
}
