/*
 * Forwards a tap on a restaurant row to the adapter's onRestaurantItemClicked callback with the
 * item its holder currently shows.
 */
package app.search.results;

import android.view.View;

import app.restaurant.list.model2.RestaurantListItem;

public final class RestaurantClickListener implements View.OnClickListener {
    public final RestaurantAdapter.RestaurantViewHolder viewHolder;
    public final RestaurantAdapter adapter;

    public RestaurantClickListener(RestaurantAdapter.RestaurantViewHolder viewHolder, RestaurantAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RestaurantListItem item = this.viewHolder.item;
        // A holder that has no item yet ignores the tap.
        if (item != null) {
            this.adapter.onRestaurantItemClicked.invoke(item);
        }
    }
}
