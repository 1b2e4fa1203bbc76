/*
 * Turns a tap on an event header row into a call to onEventClicked with the event item. The item
 * is read from the holder when the click happens, not when the listener is made.
 */
package app.profile.pager.items;

import android.view.View;

import app.restaurant.state.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTagClickListener implements View.OnClickListener {
    public final EventHeaderAdapter.EventHeaderViewHolder holder;
    public final EventHeaderAdapter adapter;

    public OrderTagClickListener(EventHeaderAdapter.EventHeaderViewHolder eventHeaderViewHolder, EventHeaderAdapter eventHeaderAdapter) {
        this.holder = eventHeaderViewHolder;
        this.adapter = eventHeaderAdapter;
    }

    @Override
    public final void onClick(View view) {
        EventHeaderAdapter.EventHeaderViewHolder viewHolder = this.holder;
        EventHeaderAdapter eventHeaderAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(eventHeaderAdapter, "this$1");
        // The holder may have been rebound since the listener was attached, so the current item is
        // used.
        Object item = viewHolder.item;
        // An unbound holder with a null item, or any item type other than EventItem, ends here as
        // null and the click is dropped without calling the callback.
        if (!(item instanceof ListItem.EventItem)) {
            item = null;
        }
        ListItem.EventItem eventItem = (ListItem.EventItem) item;
        if (eventItem != null) {
            eventHeaderAdapter.onEventClicked.invoke(eventItem);
        }
    }
}
