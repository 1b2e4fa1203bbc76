package app.favorite.manager;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import restaurant.item.RestaurantItem;

/**
 * Runs after a restaurant favorite toggle completes; a failed save or remove emits nothing.
 */
public final class RestaurantFavoriteAction implements Action {
    public final FavoriteManager favoriteManager;
    public final RestaurantItem restaurant;

    public RestaurantFavoriteAction(FavoriteManager favoriteManager, RestaurantItem restaurantItem) {
        this.favoriteManager = favoriteManager;
        this.restaurant = restaurantItem;
    }

    @Override
    public final void run() {
        FavoriteManager favoriteManager = this.favoriteManager;
        RestaurantItem restaurantItem = this.restaurant;
        Intrinsics.e(favoriteManager, "this$0");
        Intrinsics.e(restaurantItem, "$restaurant");
        // Emits the restaurant as given, whose favorite flag reflects the state before the toggle.
        favoriteManager.restaurantFavoriteSubject.e(restaurantItem);
    }
}
