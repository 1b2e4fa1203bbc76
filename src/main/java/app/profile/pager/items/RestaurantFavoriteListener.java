/*
 * Handles a toggle of a restaurant card's heart checkbox. It builds a new row item whose favourite
 * flag matches the checkbox, shows the holder's progress indicator, and passes the new item to
 * onFavoriteChanged. The bound item is left unchanged; only copies go out.
 * RestaurantViewHolder.bind creates one of these for each bind, and unbind removes it.
 */
package app.profile.pager.items;

import android.widget.CompoundButton;

import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.state.ListItem;

import kotlin.jvm.internal.Intrinsics;

import restaurant.item.RestaurantItem;

public final class RestaurantFavoriteListener implements CompoundButton.OnCheckedChangeListener {
    public final ListItem data;
    public final RestaurantAdapter.RestaurantViewHolder holder;
    public final RestaurantAdapter adapter;

    public RestaurantFavoriteListener(ListItem listItem, RestaurantAdapter.RestaurantViewHolder restaurantViewHolder, RestaurantAdapter restaurantAdapter) {
        this.data = listItem;
        this.holder = restaurantViewHolder;
        this.adapter = restaurantAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ListItem listItem = this.data;
        RestaurantAdapter.RestaurantViewHolder viewHolder = this.holder;
        RestaurantAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(listItem, "$data");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // This is safe because bind attaches the listener only to RestaurantItem rows.
        ListItem.RestaurantItem restaurantItem = (ListItem.RestaurantItem) listItem;
        // Copy of the restaurant where only the favourite flag is replaced
        RestaurantItem restaurant = RestaurantItem.copy$default(restaurantItem.restaurant.restaurantItem, null, null, null, null, null, null, null, null, false, false, isChecked, false, null, null, 15359);
        // The outer list item is copied with the new inner restaurant and the rest of its fields
        // kept.
        RestaurantListItem copy = RestaurantListItem.copy$default(restaurantItem.restaurant, restaurant, null, null, null, 14);
        // The spinner stays up until a later bind calls showFavoriteProgress(false), which
        // normally happens when the list is refreshed with the result.
        viewHolder.showFavoriteProgress(true);
        // The checkbox already shows isChecked, so the callback receives the state the user now
        // sees.
        adapter.onFavoriteChanged.invoke(new ListItem.RestaurantItem(copy));
    }
}
