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

import java.util.ArrayList;
import java.util.Iterator;

import o.j_2;
import o.k.f_2;
import o.k.h_2;
import o.n.b.l_2;
import o.n.c.i_2;

import su.ralrotro.android.R;

/**
 * Adapter for a multi-event row: each row hosts a horizontal nested list built from a
 * MultiEventListItem.
 */
public final class EventListAdapter extends w.a.a.d.a.a {
    public final l_2<EventListItem, j_2> onEventClicked;
    public final l_2<EventListItem, j_2> onFavoriteChanged;

    public final class MultiEventHolder extends w.a.a.d.a.b {
        public final View containerView;
        public final w.a.a.d.b.a<ListItem> nestedAdapter;

        public MultiEventHolder(View containerView) {
            super(containerView);
            i_2.e(EventListAdapter.this, "this$0");
            i_2.e(containerView, "containerView");
            this.containerView = containerView;
            // Each holder owns its own nested adapter, and the click and favorite callbacks are
            // passed on to every card.
            this.nestedAdapter = new w.a.a.d.b.a<>(null, 1);
            View findViewById = containerView.findViewById(R.id.relatedEventsRecycler);
            this.nestedAdapter.h(new EventHeaderAdapter(EventListAdapter.this.onEventClicked, EventListAdapter.this.onFavoriteChanged));
            RecyclerView relatedEventsRecycler = (RecyclerView) findViewById;
            relatedEventsRecycler.setAdapter(this.nestedAdapter);
            Context context = relatedEventsRecycler.getContext();
            // Orientation 0 is horizontal and the list is not reversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false);
            relatedEventsRecycler.setLayoutManager(linearLayoutManager);
        }

        @Override // w.a.a.d.a.b
        public void y(Object o) {
            String preferredImage;
            ListItem data = (ListItem) o;
            i_2.e(data, "data");
            ListItemBase.MultiEventListItem item = (ListItemBase.MultiEventListItem) data;
            w.a.a.d.b.a<ListItem> itemAdapter = this.nestedAdapter;
            Iterable items = item.items;
            // The list is presized to the collection size, with 10 as the fallback when the size
            // is unknown.
            ArrayList arrayList = new ArrayList(c.a.a.a.k(items, 10));
            Iterator iterator = items.iterator();
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                EventListItem item2 = (EventListItem) iterator.next();
                int nextIndex = i + 1;
                String str = null;
                // Index overflow guard: past Integer.MAX_VALUE the counter goes negative and the
                // loop aborts.
                if (i < 0) {
                    f_2.q();
                    throw null;
                }
                // Image choice rotates by position: item i uses its own i-th media. Example: the
                // third event (i=2) uses media[2], and if that is absent it uses media[0], then
                // "".
                Media indexedMedia = f_2.h(item2.event.media, i);
                if (indexedMedia != null) {
                    str = indexedMedia.getImage();
                }
                if (str == null) {
                    Media firstMedia = f_2.f(item2.event.media);
                    if (firstMedia != null) {
                        String image = firstMedia.getImage();
                        preferredImage = image;
                        if (image == null) {
                            preferredImage = "";
                        }
                    } else {
                        preferredImage = "";
                    }
                } else {
                    preferredImage = str;
                }
                // Cards are always marked small inside this strip.
                arrayList.add(new ListItemBase.SingleEventListItem(item2, preferredImage, true));
                i = nextIndex;
            }
            itemAdapter.i(arrayList);
        }

        @Override // w.a.a.d.a.b
        public void z() {
            // On recycle the nested list is replaced with an empty list, so stale cards do not
            // linger.
            this.nestedAdapter.i(h_2.a_4);
        }
    }

    public EventListAdapter(l_2<? super EventListItem, j_2> onEventClicked, l_2<? super EventListItem, j_2> onFavoriteChanged) {
        i_2.e(onEventClicked, "onEventClicked");
        i_2.e(onFavoriteChanged, "onFavoriteChanged");
        this.onEventClicked = (l_2<EventListItem, j_2>) onEventClicked;
        this.onFavoriteChanged = (l_2<EventListItem, j_2>) onFavoriteChanged;
    }

    @Override // w.a.a.d.a.a
    public w.a.a.d.a.b<ListItem> c(ViewGroup parent) {
        i_2.e(parent, "parent");
        return new MultiEventHolder(a(parent, R.layout.item_related_event_list));
    }

    @Override // w.a.a.d.a.a
    public boolean b(int i, Object o) {
        ListItem data = (ListItem) o;
        i_2.e(data, "data");
        // Only rows of type MultiEventListItem are handled here; the cast in y depends on this
        // check.
        return data instanceof ListItemBase.MultiEventListItem;
    }
}
