/*
 * Joins a restaurant's rating and booking schedule into a RestaurantListItem; it serves as the zip
 * function in RestaurantItemZipper, using the captured item and the interactor's date mapper.
 */
package app.restaurant.interactor;

import app.booking.model.BookingSchedule;

import app.restaurant.list.mapper.RestaurantDateMapper;

import app.restaurant.list.model2.ListItem;
import app.restaurant.list.model2.RestaurantListItem;

import restaurant.item.RestaurantItem;
import restaurant.model.RestaurantRating;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantItemCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction {
    public final RestaurantItem restaurantItem;
    public final RestaurantInteractor interactor;

    public RestaurantItemCombiner(RestaurantItem restaurantItem, RestaurantInteractor restaurantInteractor) {
        this.restaurantItem = restaurantItem;
        this.interactor = restaurantInteractor;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object t, Object u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        // The first argument is the rating and the second the schedule, matching the source order
        // in RestaurantItemZipper's zip; swapping them there would throw ClassCastException.
        BookingSchedule bookingSchedule = (BookingSchedule) u;
        RestaurantRating restaurantRating = (RestaurantRating) t;
        Intrinsics.checkNotNullExpressionValue(this.restaurantItem, "restaurantItem");
        RestaurantItem restaurantItem = this.restaurantItem;
        RestaurantDateMapper restaurantDateMapper = this.interactor.restaurantDateMapper;
        Intrinsics.checkNotNullExpressionValue(restaurantItem, "restaurantItem");
        // The mapper builds the item's date entries from the restaurant and its schedule, and the
        // result goes into the new item unchanged.
        List<ListItem> list = restaurantDateMapper.mapRestaurantDates(this.restaurantItem, bookingSchedule);
        return new RestaurantListItem(restaurantItem, restaurantRating, list, null, 8);
    }
}
