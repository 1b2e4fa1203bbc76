/*
 * Updates one entry inside the favourites content state. Given a changed event or restaurant, it
 * rebuilds that state's paged list and replaces each item whose id matches with a copy built from
 * the incoming data. Any state other than ContentFavoritesState is returned as it is. Both methods
 * follow the same steps and keep the paging values of the list they rebuild.
 */
package app.state.reducer;

import app.bookings.presentation.FavoriteProfileView;
import app.events.model.EventItem;
import app.events.model.EventListItem;
import app.restaurant.list.model2.RestaurantListItem;
import app.server.config.PagedList;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import restaurant.item.RestaurantItem;

public final class ItemStateReducer {
    public final FavoriteProfileView.FavoritesState reduceEvent(FavoriteProfileView.FavoritesState state, EventListItem event) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(event, "event");
        FavoriteProfileView.FavoritesState.ContentFavoritesState content = null;
        if (state instanceof FavoriteProfileView.FavoritesState.ContentFavoritesState) {
            content = (FavoriteProfileView.FavoritesState.ContentFavoritesState) state;
        }

        // A state of any other kind holds no events list to patch, so the same object is returned.
        if (content == null) {
            return state;
        }

        PagedList<EventListItem> events = content.events;
        // The list is presized to the events' size when they form a Collection, else to 10.
        ArrayList<EventListItem> result = new ArrayList<EventListItem>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10));

        for (EventListItem e_item : events) {
            EventListItem obj = null;
            EventListItem e;
            // Intrinsics.areEqual is null-safe, so two null ids count as a match, and every
            // matching item is replaced, not only the first.
            if (Intrinsics.areEqual(e_item.event.id, event.event.id)) {
                obj = e_item;
            }

            // The replacement is built from the incoming event: with ids a, b, c and an incoming
            // b, the result is a, new b, c, still three items in the same order.
            if (obj != null) {
                e = EventListItem.copy(obj,
                        EventItem.copy(event.event, null, null, null, null, null, false, false, null, null, 447),
                        null, null, 6);
            } else {
                e = e_item;
            }
            result.add(e);
        }

        // Page, hasNext, hasPrev and total are carried over so paging goes on from the same
        // point.
        PagedList<EventListItem> newEvents = new PagedList<EventListItem>(result,
                events.page, events.hasNext, events.hasPrev, events.total);

        // The rebuilt events list is handed to copy, so a new content state is returned even when
        // no id matched.
        return FavoriteProfileView.FavoritesState.ContentFavoritesState.copy(content, null, newEvents, 1);
    }

    public final FavoriteProfileView.FavoritesState reduceRestaurant(FavoriteProfileView.FavoritesState state, RestaurantItem restaurant) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        FavoriteProfileView.FavoritesState.ContentFavoritesState content = null;
        if (state instanceof FavoriteProfileView.FavoritesState.ContentFavoritesState) {
            content = (FavoriteProfileView.FavoritesState.ContentFavoritesState) state;
        }

        if (content == null) {
            return state;
        }

        PagedList<RestaurantListItem> restaurants = content.restaurants;
        ArrayList<RestaurantListItem> items = new ArrayList<RestaurantListItem>(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault(restaurants, 10));

        for (RestaurantListItem r_item : restaurants) {
            RestaurantListItem obj = null;
            RestaurantListItem item;
            // Restaurants match on the id of each item's restaurantItem against the incoming
            // restaurant's id, using the same null-safe comparison.
            if (Intrinsics.areEqual(r_item.restaurantItem.id, restaurant.id)) {
                obj = r_item;
            }

            if (obj != null) {
                item = RestaurantListItem.copy(obj,
                        RestaurantItem.copy(restaurant, null, null, null, null, null, null, null, null, false, false,
                                false, false, null, null, 14335),
                        null, null, null, 14);
            } else {
                item = r_item;
            }

            items.add(item);
        }

        PagedList<RestaurantListItem> restaurant_list = new PagedList<RestaurantListItem>(
                items, restaurants.page, restaurants.hasNext, restaurants.hasPrev, restaurants.total);

        // The new list goes to copy, so a state with no matching id still comes back as a new
        // object.
        return FavoriteProfileView.FavoritesState.ContentFavoritesState.copy(content, restaurant_list, null, 2);
    }
}
