/*
 * Sends the TimeItem that a tapped row is currently bound to on to the delegate's
 * onTimeItemClicked.
 */
package app.checkout.adapter.delegates;

import android.view.View;

import app.checkout.model.TimeListItem;

public final class TimeItemClickListener implements View.OnClickListener {
    public final TimeAdapterDelegate.TimeViewHolder holder;
    public final TimeAdapterDelegate adapter;

    @Override
    public final void onClick(View view) {
        Object item = holder.item;
        TimeListItem.TimeItem timeItem;
        // A null item or a Loading item gives no callback.
        if (item instanceof TimeListItem.TimeItem) {
            timeItem = (TimeListItem.TimeItem) item;
        } else {
            timeItem = null;
        }
        if (timeItem != null) {
            adapter.onTimeItemClicked.invoke(timeItem);
        }
    }

    public TimeItemClickListener(TimeAdapterDelegate.TimeViewHolder holder, TimeAdapterDelegate adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
