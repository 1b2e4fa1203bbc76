/*
 * BiFunction that combines one restaurant's rating and booking schedule into a RestaurantListItem.
 * It uses the interactor's RestaurantDateMapper to turn the schedule into the item's date entries.
 * RestaurantItemLoader builds one per item, and Single.zip calls it once.
 */
package restaurant.list.mapper;

import io.reactivex.functions.BiFunction;

import java.util.List;

import app.booking.model.BookingSchedule;
import restaurant.model.RestaurantRating;
import restaurant.item.RestaurantItem;
import app.restaurant.list.mapper.RestaurantDateMapper;
import app.restaurant.list.model2.ListItem;
import app.restaurant.list.model2.RestaurantListItem;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantItemZipper<T1, T2, R> implements BiFunction {
    public final RestaurantItem restaurantItem;
    public final RestaurantListInteractor interactor;

    @Override
    public final Object apply(Object t, Object u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        // t is the rating and u is the schedule, matching the argument order given to Single.zip;
        // swapping them there would make these casts fail.
        BookingSchedule bookingSchedule = (BookingSchedule) u;
        RestaurantRating restaurantRating = (RestaurantRating) t;
        Intrinsics.checkNotNullExpressionValue(this.restaurantItem, "restaurantItem");
        RestaurantItem restaurantItem = this.restaurantItem;
        RestaurantDateMapper restaurantDateMapper = this.interactor.restaurantDateMapper;
        Intrinsics.checkNotNullExpressionValue(restaurantItem, "restaurantItem");
        // The schedule may be the empty fallback from RestaurantItemLoader, used when schedules
        // are off or the fetch failed; the mapper receives it either way.
        List<ListItem> dates = restaurantDateMapper.mapRestaurantDates(this.restaurantItem, bookingSchedule);
        return new RestaurantListItem(restaurantItem, restaurantRating, dates, null, 8);
    }

    public RestaurantItemZipper(RestaurantItem restaurantItem, RestaurantListInteractor restaurantListInteractor) {
        this.restaurantItem = restaurantItem;
        this.interactor = restaurantListInteractor;
    }
}
