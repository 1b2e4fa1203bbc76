package app.profile.pager.items;

import android.view.View;

import app.restaurant.state.ListItem;

import o.n.c.i_2;

/**
 * Sends the bound event item to the event callback of the header adapter.
 */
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
        i_2.e(viewHolder, "this$0");
        i_2.e(eventHeaderAdapter, "this$1");
        Object item = viewHolder.u;
        // Anything other than an event item, including no item, makes the click a no-op.
        if (!(item instanceof ListItem.EventItem)) {
            item = null;
        }
        ListItem.EventItem eventItem = (ListItem.EventItem) item;
        if (eventItem != null) {
            eventHeaderAdapter.onEventClicked.d(eventItem);
        }
    }
}
