package app.profile.pager.items;

import android.view.View;

import app.restaurant.state.ListItem;

import o.n.c.i_2;

/**
 * Sends the bound restaurant item to the click callback of the adapter.
 */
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
        i_2.e(viewHolder, "this$0");
        i_2.e(restaurantAdapter, "this$1");
        Object item = viewHolder.u;
        // The bound item may be of another type or absent; in that case the click is ignored
        // rather than failing on a cast.
        if (!(item instanceof ListItem.RestaurantItem)) {
            item = null;
        }
        ListItem.RestaurantItem restaurantItem = (ListItem.RestaurantItem) item;
        if (restaurantItem != null) {
            restaurantAdapter.onRestaurantClicked.d(restaurantItem);
        }
    }
}
