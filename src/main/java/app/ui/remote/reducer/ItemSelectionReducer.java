/*
 * Updates restaurant selection inside an event state. reduce rebuilds the event's restaurant list
 * through withSelection and returns a new EventAction, while any other state is returned as is.
 * withSelection copies the list, replacing only the entries whose restaurant id equals the given
 * item's id.
 */
package app.ui.remote.reducer;

import app.event.model.EventInfo;
import restaurant.item.RestaurantItem;
import app.restaurant.list.model2.RestaurantListItem;
import app.event.RemoteView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final public class ItemSelectionReducer {

  public final RemoteView.RemoteAction reduce(
      RestaurantListItem restaurantItem,
      RemoteView.RemoteAction state
  ) {
    RemoteView.RemoteAction.EventAction eventAction = null;
    Intrinsics.checkNotNullParameter(restaurantItem, "restaurantItem");
    Intrinsics.checkNotNullParameter(state, "state");
    if (state instanceof RemoteView.RemoteAction.EventAction) {
      eventAction = (RemoteView.RemoteAction.EventAction) state;
    }
    if (eventAction == null) {
      return state;
    }
    EventInfo event = eventAction.event;
    // Both flags are false, so each matching entry receives the given item's own isFavorite value.
    List<RestaurantListItem> restaurants = this.withSelection(eventAction.event.restaurants, restaurantItem, false,
        false);
    return eventAction.copyWithEvent(EventInfo.copy(event, null, null, restaurants, 3));
  }

  public final List<RestaurantListItem> withSelection(
      List<RestaurantListItem> input,
      RestaurantListItem item,
      boolean favorite,
      boolean selected
  ) {
    // The result has the same size and order as input, and non-matching entries are the same
    // objects.
    List<RestaurantListItem> restaurants = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(input, 10));
    for (RestaurantListItem restaurant : input) {
      // selected inverts the given item's flag. With selected true and isFavorite true,
      // newFavorite is false; with selected false, it stays true.
      boolean newFavorite = selected ? !item.restaurantItem.isFavorite : item.restaurantItem.isFavorite;
      RestaurantListItem restaurantItem = Intrinsics.areEqual(restaurant.restaurantItem.id, item.restaurantItem.id)
          ? RestaurantListItem.copy(
          restaurant,
          RestaurantItem.copy(restaurant.restaurantItem,
              null, null, null, null, null,
              null, null, null, false, false,
              newFavorite, favorite, null, null,
              13311
          ),
          null, null, null,
          14
      )
          : restaurant;
      restaurants.add(restaurantItem);
    }
    return restaurants;
  }
}
