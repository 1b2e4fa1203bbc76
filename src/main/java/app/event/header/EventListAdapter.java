/*
 * Adapter delegate that shows a multi-event list entry as a horizontally scrolling nested list of
 * event cards. isForViewType claims only MultiEventListItem data, and onCreateViewHolder inflates
 * the related-event list layout into a MultiEventHolder. That holder's nested ItemAdapter gets an
 * EventHeaderAdapter wired to the same two callbacks this delegate was given. Binding turns each
 * event into a small SingleEventListItem with a chosen image, and unbinding empties the nested
 * list.
 */
package app.event.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.events.model.EventListItem;
import app.media.model.Media;
import events.list.items.ListItem;
import events.list.items.ListItemBase;
import app.recycler.ItemAdapter;
import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class EventListAdapter extends AdapterDelegate {
    /**
     * Handed on to each nested EventHeaderAdapter the holders create, so clicks on inner cards
     * reach the same handler.
     */
    public final Function1<EventListItem, Unit> onEventClicked;
    public final Function1<EventListItem, Unit> onFavoriteChanged;

    public final class MultiEventHolder extends DelegateViewHolder {
        public final View containerView;
        public final ItemAdapter<ListItem> nestedAdapter;

        public MultiEventHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(EventListAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
            this.nestedAdapter = new ItemAdapter<>(null, 1);
            View findViewById = containerView.findViewById(R.id.relatedEventsRecycler);
            // Inner cards are drawn by EventHeaderAdapter, using this outer delegate's click and
            // favorite callbacks.
            this.nestedAdapter.addDelegate(new EventHeaderAdapter(EventListAdapter.this.onEventClicked, EventListAdapter.this.onFavoriteChanged));
            RecyclerView relatedEventsRecycler = (RecyclerView) findViewById;
            relatedEventsRecycler.setAdapter(this.nestedAdapter);
            Context context = relatedEventsRecycler.getContext();
            // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so cards
            // run sideways from the start edge.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false);
            relatedEventsRecycler.setLayoutManager(linearLayoutManager);
        }

        @Override // w.a.a.d.a.b
        public void bind(Object o) {
            String preferredImage;
            ListItem data = (ListItem) o;
            Intrinsics.checkNotNullParameter(data, "data");
            // The cast relies on isForViewType sending only MultiEventListItem here; any other
            // ListItem throws ClassCastException.
            ListItemBase.MultiEventListItem item = (ListItemBase.MultiEventListItem) data;
            ItemAdapter<ListItem> itemAdapter = this.nestedAdapter;
            Iterable items = item.items;
            // Sizes the list to the item count, or to 10 when items is not a Collection.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator iterator = items.iterator();
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                EventListItem item2 = (EventListItem) iterator.next();
                int nextIndex = i + 1;
                String str = null;
                // Guards against the index wrapping past Integer.MAX_VALUE; throwIndexOverflow
                // always throws, so the throw null after it is never reached.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Picks the image for the event's position in the group, else the event's first
                // media, else an empty string. Example: the third event (i=2) with media [a, b]
                // has no entry at index 2, so it takes a's image. An event with no media gets "".
                Media indexedMedia = CollectionsKt.getOrNull(item2.event.media, i);
                if (indexedMedia != null) {
                    str = indexedMedia.getImage();
                }
                if (str == null) {
                    Media firstMedia = CollectionsKt.firstOrNull(item2.event.media);
                    if (firstMedia != null) {
                        String image = firstMedia.getImage();
                        preferredImage = image;
                        // SingleEventListItem rejects a null preferredImage, hence the
                        // empty-string default.
                        if (image == null) {
                            preferredImage = "";
                        }
                    } else {
                        preferredImage = "";
                    }
                } else {
                    preferredImage = str;
                }
                // true marks every nested card as small.
                arrayList.add(new ListItemBase.SingleEventListItem(item2, preferredImage, true));
                i = nextIndex;
            }
            itemAdapter.setItems(arrayList);
        }

        @Override // w.a.a.d.a.b
        public void unbind() {
            // Clearing on unbind stops a recycled holder from keeping the previous group's cards.
            this.nestedAdapter.setItems(EmptyList.INSTANCE);
        }
    }

    public EventListAdapter(Function1<? super EventListItem, Unit> onEventClicked, Function1<? super EventListItem, Unit> onFavoriteChanged) {
        Intrinsics.checkNotNullParameter(onEventClicked, "onEventClicked");
        Intrinsics.checkNotNullParameter(onFavoriteChanged, "onFavoriteChanged");
        this.onEventClicked = (Function1<EventListItem, Unit>) onEventClicked;
        this.onFavoriteChanged = (Function1<EventListItem, Unit>) onFavoriteChanged;
    }

    @Override // w.a.a.d.a.a
    public DelegateViewHolder<ListItem> onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new MultiEventHolder(inflate(parent, R.layout.item_related_event_list));
    }

    @Override // w.a.a.d.a.a
    public boolean isForViewType(int i, Object o) {
        ListItem data = (ListItem) o;
        Intrinsics.checkNotNullParameter(data, "data");
        return data instanceof ListItemBase.MultiEventListItem;
    }
}
