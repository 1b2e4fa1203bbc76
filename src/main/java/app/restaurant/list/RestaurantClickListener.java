/*
 * Forwards a click on a restaurant card to the adapter's onItemClicked callback. The holder's
 * RestaurantListItem is read at click time, so a recycled holder reports its latest item.
 */
package app.restaurant.list;

import android.view.View;

import app.restaurant.list.model2.RestaurantListItem;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantClickListener implements View.OnClickListener {
    public final RestaurantAdapter.RestaurantHolder holder;
    public final RestaurantAdapter adapter;

    public RestaurantClickListener(RestaurantAdapter.RestaurantHolder holder, RestaurantAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RestaurantAdapter.RestaurantHolder holder = this.holder;
        RestaurantAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        RestaurantListItem item = (RestaurantListItem) holder.item;
        // A holder with nothing bound ignores the click instead of passing null to the callback.
        if (item != null) {
            adapter.onItemClicked.invoke(item);
        }
    }
}
