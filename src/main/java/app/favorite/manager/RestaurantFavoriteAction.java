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
        Intrinsics.checkNotNullParameter(favoriteManager, "this$0");
        Intrinsics.checkNotNullParameter(restaurantItem, "$restaurant");
        // Emits the restaurant with the flag the toggle has set (mask 13311 keeps every field except
        // isFavorite and favoriteLoading), so every list that replaces its copy shows the new heart.
        favoriteManager.restaurantFavoriteSubject.onNext(RestaurantItem.copy$default(restaurantItem, null, null, null, null, null, null, null, null, false, false, !restaurantItem.isFavorite, false, null, null, 13311));
    }
}
