/*
 * Passes a click on an event card to the adapter's onEventClicked callback, but only when the
 * holder's current item is a SingleEventListItem. Any other item, or no item, makes the click do
 * nothing.
 */
package app.event.header;

import android.view.View;

import app.events.model.EventListItem;
import events.list.items.ListItemBase;

import kotlin.jvm.internal.Intrinsics;

public final class EventCardClickListener implements View.OnClickListener {
    public final EventHeaderAdapter.EventHeaderHolder holder;
    public final EventHeaderAdapter adapter;

    public EventCardClickListener(EventHeaderAdapter.EventHeaderHolder holder, EventHeaderAdapter eventHeaderAdapter) {
        this.holder = holder;
        this.adapter = eventHeaderAdapter;
    }

    @Override
    public final void onClick(View v) {
        EventHeaderAdapter.EventHeaderHolder holder = this.holder;
        EventHeaderAdapter adapter = this.adapter;
        // Both fields are set once in the constructor, and these checks fail at once if either was
        // passed null.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        Object itemData = holder.item;
        ListItemBase.SingleEventListItem item;
        // A null item fails instanceof too, so item stays null and the callback is skipped.
        if (itemData instanceof ListItemBase.SingleEventListItem) {
            item = (ListItemBase.SingleEventListItem) itemData;
        } else {
            item = null;
        }
        if (item != null) {
            EventListItem event = item.eventListItem;
            adapter.onEventClicked.invoke(event);
        }
    }
}
