/*
 * Reverts a restaurant's favorite flag after a toggle request fails. It reads the presenter's
 * state and reducer, and when the state holds content it rebuilds the restaurants page, setting
 * the flag on each entry whose id matches the captured restaurant. The result goes back through
 * the presenter's state setter, so a state without content is stored again unchanged. The new flag
 * is derived from the captured restaurant, so it must carry the flag sent in the failed request.
 */
package app.bookings.presentation;

import restaurant.item.RestaurantItem;
import app.restaurant.list.model2.RestaurantListItem;
import app.server.config.PagedList;
import app.state.reducer.ItemStateReducer;
import java.util.ArrayList;
import java.util.Objects;

/**
 * On failure, sets the favorite flag of the matching restaurant to the opposite of the given restaurant's flag.
 */
public final class RestaurantUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Presenter whose state is read, then replaced once the rebuild finishes.
     */
    public final FavoriteProfilePresenter $this_toggleFavorites;
    /**
     * Restaurant as passed to the failed toggle; its inner item supplies both the id and the flag.
     */
    public final RestaurantListItem $restaurant;

    public RestaurantUpdateHandler(FavoriteProfilePresenter favoriteProfilePresenter, RestaurantListItem restaurantListItem) {
        super(1);
        this.$this_toggleFavorites = favoriteProfilePresenter;
        this.$restaurant = restaurantListItem;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // The error is only null-checked and does not affect the result.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");

        FavoriteProfilePresenter favoriteProfilePresenter = this.$this_toggleFavorites;
        ItemStateReducer stateReducer = favoriteProfilePresenter.favoritesStateMapper;
        FavoriteProfileView.FavoritesState state = favoriteProfilePresenter.state;
        RestaurantItem item = this.$restaurant.restaurantItem;
        // Throws NullPointerException before any state change if the presenter has no reducer.
        Objects.requireNonNull(stateReducer);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "restaurant");

        FavoriteProfileView.FavoritesState.ContentFavoritesState contentFavoritesState = null;

        // Any other state leaves contentFavoritesState null, so the rebuild is skipped.
        if (state instanceof FavoriteProfileView.FavoritesState.ContentFavoritesState) {
            contentFavoritesState = (FavoriteProfileView.FavoritesState.ContentFavoritesState) state;
        }
        if (contentFavoritesState != null) {

            PagedList<app.restaurant.list.model2.RestaurantListItem> restaurants = contentFavoritesState.restaurants;

            // Capacity hint: the page's size when it is a collection, otherwise 10.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restaurants, 10));

            for (RestaurantListItem restaurantListItem : restaurants) {

                RestaurantListItem matchingItem = null;
                // Ids are compared null-safely, so every entry sharing the captured id is updated,
                // duplicates included; other entries are added unchanged.
                if (kotlin.jvm.internal.Intrinsics.areEqual(restaurantListItem.restaurantItem.id, item.id)) {
                    matchingItem = restaurantListItem;
                }

                if (matchingItem != null) {
                    // Example: if the captured restaurant's flag is false, each matching entry
                    // gets true, whatever it holds now.
                    boolean isFavorite = !item.isFavorite;
                    RestaurantItem restaurantItem = restaurantListItem.restaurantItem;

                    restaurantListItem = RestaurantListItem.copy(
                            matchingItem,
                            RestaurantItem.copy(

                                    restaurantItem, null, null, null, null, null, null, null, null,

                                    false, false, isFavorite, false, null, null, 13311),

                            null, null, null, 14);
                }


                arrayList.add(restaurantListItem);

            }

            // Page number, navigation flags and total are carried over, so only the items differ
            // and their order is kept.
            PagedList<RestaurantListItem> pagedList = new PagedList<>(arrayList, restaurants.page, restaurants.hasNext, restaurants.hasPrev, restaurants.total);

            // The rebuilt restaurants page is passed into the copy of the content state.
            state = FavoriteProfileView.FavoritesState.ContentFavoritesState.copy((FavoriteProfileView.FavoritesState.ContentFavoritesState) state, pagedList, null, 2);

        }


        FavoriteProfilePresenter.access$setState$p(favoriteProfilePresenter, state);

        return kotlin.Unit.INSTANCE;
    }
}
