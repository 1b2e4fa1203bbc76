/*
 * Turns a tap on a restaurant row into a call to onRestaurantClicked with the row's item. The
 * RestaurantViewHolder constructor attaches it once, and it reads the holder's item at click time,
 * so it always reports the item currently bound.
 */
package app.profile.pager.items;

import android.view.View;

import app.restaurant.state.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantClickListener implements View.OnClickListener {
    public final RestaurantAdapter.RestaurantViewHolder holder;
    public final RestaurantAdapter adapter;

    public RestaurantClickListener(RestaurantAdapter.RestaurantViewHolder restaurantViewHolder, RestaurantAdapter restaurantAdapter) {
        this.holder = restaurantViewHolder;
        this.adapter = restaurantAdapter;
    }

    @Override
    public final void onClick(View view) {
        RestaurantAdapter.RestaurantViewHolder viewHolder = this.holder;
        RestaurantAdapter restaurantAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(restaurantAdapter, "this$1");
        // Reading the item here, not capturing it, keeps one listener valid across rebinds of the
        // recycled holder.
        Object item = viewHolder.item;
        if (!(item instanceof ListItem.RestaurantItem)) {
            // A holder with no item, or with a non-restaurant item, ends here as null, and the tap
            // is ignored.
            item = null;
        }
        ListItem.RestaurantItem restaurantItem = (ListItem.RestaurantItem) item;
        if (restaurantItem != null) {
            restaurantAdapter.onRestaurantClicked.invoke(restaurantItem);
        }
    }
}
