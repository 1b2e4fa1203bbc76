/*
 * A list delegate for video group rows. Each row holds its own horizontal RecyclerView. That
 * nested list is driven by an ItemAdapter with an EventVideoAdapter delegate, which receives the
 * same click and share callbacks passed to this adapter. Binding a row hands the group's previews
 * to the nested adapter, and unbinding empties it.
 */
package app.ui.video.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;
import app.recycler.ItemAdapter;

import core.video.VideoPreview;

import events.list.items.ListItem;
import events.list.items.ListItemBase.VideoGroupListItem;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class YoutubeGroupAdapter extends AdapterDelegate {
   public final Function1<VideoPreview, Unit> onClick;
   public final Function1<VideoPreview, Unit> onShare;

    /**
     * Claims only VideoGroupListItem rows; the cast means the data must be a ListItem.
     */
    @Override
    public boolean isForViewType(int viewType, Object data) {
        return ((ListItem) data) instanceof VideoGroupListItem;
    }

    public YoutubeGroupAdapter(Function1<? super VideoPreview, Unit> onClick,
                               Function1<? super VideoPreview, Unit> onShare) {
        super();
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onShare, "onShare");

        this.onClick = (Function1<VideoPreview, Unit>) onClick;
        this.onShare = (Function1<VideoPreview, Unit>) onShare;
    }

    @Override
    public DelegateViewHolder<ListItem> onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = inflate(parent, R.layout.item_youtube_group);
        return new YoutubeGroupHolder(view);
    }

    public final class YoutubeGroupHolder extends DelegateViewHolder {
        public final View containerView;
        public final ItemAdapter<VideoPreview> adapter;

        /**
         * Each row creates its own nested adapter once, so the nested delegate and layout manager
         * are not rebuilt on bind.
         */
        public YoutubeGroupHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");

            this.containerView = containerView;
            this.adapter = new ItemAdapter(null, 1);
            Function1<VideoPreview, Unit> onClick = YoutubeGroupAdapter.this.onClick;
            Function1<VideoPreview, Unit> onShare = YoutubeGroupAdapter.this.onShare;
            // The nested delegate receives the outer callbacks, so video clicks and shares inside
            // a group reach the same handlers.
            adapter.addDelegate(new EventVideoAdapter(onClick, onShare));
            RecyclerView recyclerView = containerView.findViewById(R.id.rvYoutubeVideos);
            recyclerView.setAdapter(adapter);
            Context context = recyclerView.getContext();
            // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means items are not
            // reversed, so videos scroll sideways.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        }

        @Override
        public void bind(Object data) {
            ListItem item = (ListItem) data;
            Intrinsics.checkNotNullParameter(item, "data");

            // The cast is valid because isForViewType only accepts VideoGroupListItem.
            VideoGroupListItem group = (VideoGroupListItem)item;
            adapter.setItems(group.items);
        }

        @Override
        public void unbind() {
            // Clearing the list on unbind stops a recycled row from keeping the previous group's
            // videos.
            adapter.setItems(EmptyList.INSTANCE);
        }
    }
}
