/*
 * Forwards a click on a restaurant card to the adapter's onRestaurantItemClicked callback. The
 * callback receives the RestaurantListItem inside the holder's currently bound item.
 */
package app.restaurant.list.adapter;

import android.view.View;

import app.restaurant.list.model.ListItem;
import app.restaurant.list.model2.RestaurantListItem;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantClickListener implements View.OnClickListener {
    public final RestaurantAdapter.RestaurantViewHolder holder;
    public final RestaurantAdapter adapter;

    public RestaurantClickListener(RestaurantAdapter.RestaurantViewHolder restaurantHolder, RestaurantAdapter adapter) {
        this.holder = restaurantHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        final RestaurantAdapter.RestaurantViewHolder holder = this.holder;
        final RestaurantAdapter adapter = this.adapter;
        // These null checks run on each click against the fields set in the constructor, which
        // itself accepts nulls.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // The item is read at click time rather than captured earlier. If it is null or not a
        // RestaurantItem, nothing is invoked.
        Object aItem = holder.item;
        RestaurantListItem item = null;
        ListItem.RestaurantItem restaurantItem = aItem instanceof ListItem.RestaurantItem ? (ListItem.RestaurantItem) aItem : null;
        if(restaurantItem != null) {
            item = restaurantItem.item;
        }
        if(item == null) {
            return;
        }
        adapter.onRestaurantItemClicked.invoke(item);
    }


}
