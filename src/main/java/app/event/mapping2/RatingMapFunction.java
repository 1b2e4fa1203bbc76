/*
 * Turns a rating for one restaurant into a RestaurantListItem that combines the captured
 * restaurant item, that rating and the dates computed by the owner's restaurantDateMapper.
 */
package app.event.mapping2;

import restaurant.model.RestaurantRating;
import restaurant.item.RestaurantItem;
import app.restaurant.list.mapper.RestaurantDateMapper;
import app.restaurant.list.model2.RestaurantListItem;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RatingMapFunction implements Function {

    public final RestaurantItem restaurantItem;
    public final EventDetailsUseCase owner;

    @Override
    public final Object apply(Object object) {
        final RestaurantItem restaurantItem = this.restaurantItem;
        EventDetailsUseCase owner = this.owner;
        RestaurantRating restaurantRating = (RestaurantRating) object;
        Intrinsics.checkNotNullParameter(restaurantItem, "$restaurantItem");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(restaurantRating, "rating");

        return new RestaurantListItem(
                restaurantItem,
                restaurantRating,
                RestaurantDateMapper.mapRestaurantDates$default(owner.restaurantDateMapper, restaurantItem, null, 2),
                null);
    }

    public RatingMapFunction(RestaurantItem restaurantItem, EventDetailsUseCase owner) {
        this.restaurantItem = restaurantItem;
        this.owner = owner;
    }
}
