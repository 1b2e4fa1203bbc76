/*
 * Turns one RestaurantItem into a Single of its RestaurantListItem by looking up its rating and
 * then applying RestaurantRatingMapper.
 */
package app.favorite.manager;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import restaurant.model.RestaurantRating;
import restaurant.item.RestaurantItem;

public final class RestaurantToRatingMapper implements Function {
    public final FavoriteManager favoriteManager;

    public RestaurantToRatingMapper(FavoriteManager favoriteManager) {
        this.favoriteManager = favoriteManager;
    }

    @Override
    public final Object apply(Object obj) {
        RestaurantItem restaurantItem = (RestaurantItem) obj;
        Intrinsics.checkNotNullParameter(this.favoriteManager, "this$0");
        Intrinsics.checkNotNullParameter(restaurantItem, "restaurantItem");
        // Any error from the lookup becomes a rating of 0 with count 0 and the item's title, so
        // one failed lookup does not fail the whole page.
        return this.favoriteManager.ratingRepository.fetchRating(restaurantItem.primepassId).toSingle().onErrorReturnItem(new RestaurantRating(0.0f, 0, restaurantItem.title)).map(new RestaurantRatingMapper(restaurantItem, this.favoriteManager));
    }
}
