/*
 * Final step for one favorite restaurant: it combines the item captured by
 * RestaurantToRatingMapper with the rating that arrives and the dates computed by the manager's
 * RestaurantDateMapper. The result is one RestaurantListItem.
 */
package app.favorite.manager;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import restaurant.model.RestaurantRating;
import restaurant.item.RestaurantItem;
import app.restaurant.list.mapper.RestaurantDateMapper;
import app.restaurant.list.model2.RestaurantListItem;

public final class RestaurantRatingMapper implements Function {
    public final RestaurantItem restaurantItem;
    public final FavoriteManager favoriteManager;

    public RestaurantRatingMapper(RestaurantItem restaurantItem, FavoriteManager favoriteManager) {
        this.restaurantItem = restaurantItem;
        this.favoriteManager = favoriteManager;
    }

    @Override
    public final Object apply(Object obj) {
        RestaurantItem restaurantItem = this.restaurantItem;
        FavoriteManager favoriteManager = this.favoriteManager;
        RestaurantRating restaurantRating = (RestaurantRating) obj;
        Intrinsics.checkNotNullParameter(restaurantItem, "$restaurantItem");
        Intrinsics.checkNotNullParameter(favoriteManager, "this$0");
        Intrinsics.checkNotNullParameter(restaurantRating, "rating");
        // In Kotlin's $default convention, mask 2 leaves the date mapper's second parameter at its
        // default, so the null passed there is ignored. The trailing null is the marker argument
        // of that convention.
        return new RestaurantListItem(restaurantItem, restaurantRating, RestaurantDateMapper.mapRestaurantDates$default(favoriteManager.restaurantDateMapper, restaurantItem, null, 2), null);
    }
}
