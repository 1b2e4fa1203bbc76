/*
 * Replaces the presenter's favorites state with what reduceRestaurant returns for the current
 * state and the captured restaurant. The reducer receives only the inner restaurant item, not the
 * list item with its coordinates. It takes no arguments, so all its input comes from the presenter
 * and that item.
 */
package app.bookings.presentation;

import app.restaurant.list.model2.RestaurantListItem;

/**
 * Applies the favorites reducer to the current state for the given restaurant.
 */
public final class RestaurantSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final FavoriteProfilePresenter $this_selectRestaurant;
    public final RestaurantListItem $restaurant;

    public RestaurantSelectAction(FavoriteProfilePresenter favoriteProfilePresenter, RestaurantListItem restaurantListItem) {
        super(0);
        this.$this_selectRestaurant = favoriteProfilePresenter;
        this.$restaurant = restaurantListItem;
    }

    @Override
    public Object invoke() {
        FavoriteProfilePresenter favoriteProfilePresenter = this.$this_selectRestaurant;
        FavoriteProfilePresenter.access$setState$p(favoriteProfilePresenter, favoriteProfilePresenter.favoritesStateMapper.reduceRestaurant(favoriteProfilePresenter.state,
                this.$restaurant.restaurantItem));
        return kotlin.Unit.INSTANCE;
    }
}
