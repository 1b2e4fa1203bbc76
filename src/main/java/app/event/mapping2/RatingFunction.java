/*
 * For one restaurant item, looks up its rating by primepassId and maps the result, or a fallback
 * on failure, into a list entry through RatingMapFunction.
 */
package app.event.mapping2;

import restaurant.model.RestaurantRating;
import restaurant.item.RestaurantItem;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Функция для проброса ресторана в #RestaurantRating
 */
public final class RatingFunction implements Function {
    public final EventDetailsUseCase owner;

    @Override
    public final Object apply(Object object) {
        final EventDetailsUseCase owner = this.owner;
        RestaurantItem restaurantItem = (RestaurantItem) object;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(restaurantItem, "restaurantItem");

        String str = restaurantItem.primepassId;

        // The fallback rating of 0.0f, 0 and the item's title is built before the lookup is
        // subscribed. It replaces any error the lookup signals, so one failing restaurant does not
        // fail the whole list.
        RestaurantRating restaurantRating = new RestaurantRating(0.0f, 0, restaurantItem.title);
        return owner.restaurantRatingRepository.fetchRating(str).toSingle()
                .onErrorReturnItem(restaurantRating).map(new RatingMapFunction(restaurantItem, owner));
    }

    public RatingFunction(EventDetailsUseCase owner) {
        this.owner = owner;
    }
}
