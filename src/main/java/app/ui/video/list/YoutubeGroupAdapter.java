package app.ui.video.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.delegate.AdapterDelegate;
import adapter.delegate.DelegateViewHolder;
import adapter.list.ItemAdapter;

import core.video.VideoPreview;

import events.list.items.ListItem;
import events.list.items.VideoGroupListItem;

import o.j_2;
import o.k.h_2;
import o.n.b.l_2;
import o.n.c.i_2;

import su.ralrotro.android.R;

public final class YoutubeGroupAdapter extends AdapterDelegate {
   public final l_2<VideoPreview, j_2> onClick;
   public final l_2<VideoPreview, j_2> onShare;

    /**
     * Claims every ListItem that is a VideoGroupListItem; the viewType argument plays no part in
     * the match.
     */
    @Override
    public boolean isForViewType(int viewType, Object data) {
        return ((ListItem) data) instanceof VideoGroupListItem;
    }

    public YoutubeGroupAdapter(l_2<? super VideoPreview, j_2> onClick,
                               l_2<? super VideoPreview, j_2> onShare) {
        super();
        i_2.e(onClick, "onClick");
        i_2.e(onShare, "onShare");

        this.onClick = (l_2<VideoPreview, j_2>) onClick;
        this.onShare = (l_2<VideoPreview, j_2>) onShare;
    }

    @Override
    public DelegateViewHolder<ListItem> onCreateViewHolder(ViewGroup parent) {
        i_2.e(parent, "parent");

        View view = inflate(parent, R.layout.item_youtube_group);
        return new YoutubeGroupHolder(view);
    }

    public final class YoutubeGroupHolder extends DelegateViewHolder {
        public final View containerView;
        public final ItemAdapter<VideoPreview> adapter;

        /**
         * Each group row owns a nested horizontal list whose delegate forwards clicks and shares
         * to this adapter's callbacks, so all groups share one pair of handlers.
         */
        public YoutubeGroupHolder(View containerView) {
            super(containerView);
            i_2.e(containerView, "containerView");

            this.containerView = containerView;
            this.adapter = new ItemAdapter(null, 1);
            l_2<VideoPreview, j_2> onClick = YoutubeGroupAdapter.this.onClick;
            l_2<VideoPreview, j_2> onShare = YoutubeGroupAdapter.this.onShare;
            adapter.addDelegate(new EventVideoAdapter(onClick, onShare));
            RecyclerView recyclerView = containerView.findViewById(R.id.rvYoutubeVideos);
            recyclerView.setAdapter(adapter);
            Context context = recyclerView.getContext();
            // Orientation 0 is horizontal and false keeps normal order, giving a sideways
            // scrolling row of videos.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        }

        @Override
        public void bind(Object data) {
            ListItem item = (ListItem) data;
            i_2.e(item, "data");

            VideoGroupListItem group = (VideoGroupListItem)item;
            adapter.setItems(group.items);
        }

        /**
         * Swaps in an empty item list so a recycled row drops the previous group's previews before
         * it is rebound.
         */
        @Override
        public void unbind() {
            adapter.setItems(h_2.a_4);
        }
    }
}
