/*
 * Builds one RestaurantListItem from a restaurant's rating and booking schedule once both Singles
 * of a zip have emitted. The restaurant and the interactor are captured at construction. The
 * interactor's date mapper turns the schedule into the row's label and date items, and the rating
 * is stored as received.
 */
package app.restaurant.list.interactor;

import io.reactivex.functions.BiFunction;

import app.booking.model.BookingSchedule;

import app.restaurant.list.mapper.RestaurantDateMapper;
import app.restaurant.list.model2.ListItem;
import app.restaurant.list.model2.RestaurantListItem;

import restaurant.item.RestaurantItem;
import restaurant.model.RestaurantRating;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Combiner for the zip: t is the rating and u is the schedule, and that order must match the
 * arguments given to Single.zip.
 */
public final class RatingScheduleZipper<T1, T2, R> implements BiFunction {
    /**
     * The restaurant whose rating and schedule are combined; it is placed in the result unchanged.
     */
    public final RestaurantItem restaurantItem;
    public final RestaurantListInteractor interactor;

    public RatingScheduleZipper(RestaurantItem restaurantItem, RestaurantListInteractor restaurantListInteractor) {
        this.restaurantItem = restaurantItem;
        this.interactor = restaurantListInteractor;
    }

    @Override
    public final Object apply(Object t, Object u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        BookingSchedule bookingSchedule = (BookingSchedule) u;
        RestaurantRating restaurantRating = (RestaurantRating) t;
        Intrinsics.checkNotNullExpressionValue(restaurantItem, "restaurantItem");
        RestaurantItem restaurantItem2 = restaurantItem;
        RestaurantDateMapper restaurantDateMapper = interactor.restaurantDateMapper;
        Intrinsics.checkNotNullExpressionValue(restaurantItem2, "restaurantItem");
        // The schedule may be the empty fallback from RestaurantItemToListItem; the mapper then
        // yields at most a delivery label.
        List<ListItem> dates = restaurantDateMapper.mapRestaurantDates(restaurantItem2,
                bookingSchedule);
        // The five-argument constructor always passes null coordinates, whatever the trailing
        // mask, so every item built here has no coordinates.
        return new RestaurantListItem(restaurantItem2, restaurantRating, dates, null, 8);
    }
}
