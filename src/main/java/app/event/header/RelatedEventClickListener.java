/*
 * Passes a click on a related-event card to SingleEventAdapter's onEventClicked, using the
 * holder's current item. A holder with no item ignores the click.
 */
package app.event.header;

import android.view.View;

import app.events.model.EventListItem;

import kotlin.jvm.internal.Intrinsics;

public final class RelatedEventClickListener implements View.OnClickListener {
    public final SingleEventAdapter.SingleEventHolder holder;
    public final SingleEventAdapter adapter;

    public RelatedEventClickListener(SingleEventAdapter.SingleEventHolder holder, SingleEventAdapter singleEventAdapter) {
        this.holder = holder;
        this.adapter = singleEventAdapter;
    }

    @Override
    public final void onClick(View v) {
        SingleEventAdapter.SingleEventHolder holder = this.holder;
        SingleEventAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // An item that is not an EventListItem throws ClassCastException here; it is not skipped.
        EventListItem itemData = (EventListItem) holder.item;
        if (itemData == null) {
            return;
        }
        adapter.onEventClicked.invoke(itemData);
    }
}
