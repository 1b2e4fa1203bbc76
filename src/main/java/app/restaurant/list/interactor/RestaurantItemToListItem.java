/*
 * Maps one RestaurantItem to a Single of its RestaurantListItem by starting a rating lookup and a
 * booking schedule lookup and zipping them. Each lookup replaces any error with a default value. A
 * failing rating or schedule call therefore still produces an item for that restaurant rather than
 * failing the whole list.
 */
package app.restaurant.list.interactor;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.booking.model.BookingSchedule;
import app.booking.model.BookingScheduleQuery;

import restaurant.item.RestaurantItem;
import restaurant.model.RestaurantRating;

import java.util.Date;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantItemToListItem implements Function {
    public final RestaurantListInteractor interactor;

    public RestaurantItemToListItem(RestaurantListInteractor restaurantListInteractor) {
        this.interactor = restaurantListInteractor;
    }

    @Override
    public final Object apply(Object obj) {
            RestaurantListInteractor restaurantListInteractor = this.interactor;
            RestaurantItem restaurantItem = (RestaurantItem) obj;
            Intrinsics.checkNotNullParameter(restaurantListInteractor, "this$0");
            Intrinsics.checkNotNullParameter(restaurantItem, "restaurantItem");
            // The rating lookup is converted to a Single. On any error it becomes a
            // RestaurantRating built from zeros and the restaurant title, so the item still has a
            // non-null rating.
            Single rating = restaurantListInteractor.restaurantRatingRepository
                    .fetchRating(restaurantItem.primepassId)
                    .toSingle().onErrorReturnItem(new RestaurantRating(0.0F, 0, restaurantItem.title));
            Intrinsics.checkNotNullExpressionValue(rating, "restaurantRatingRepository\n" +
                    "                        .getRestaurantRating(restaurantItem.venueId)\n" +
                    "                        .toSingle()\n" +
                    "                        .onErrorReturnItem(RestaurantRating(0f, 0, restaurantItem.title))");
            // The schedule query uses the restaurant's primepassId, the current time and 2. On
            // error, an empty BookingSchedule is substituted so the zip can still complete.
            Single schedules = restaurantListInteractor.bookingInteractor
                    .getSchedule(new BookingScheduleQuery(restaurantItem.primepassId, new Date(), 2))
                    .onErrorReturnItem(new BookingSchedule(0L, EmptyList.INSTANCE));
            Intrinsics.checkNotNullExpressionValue(schedules, "bookingInteractor\n" +
                    "                        .getSchedules(BookingScheduleQuery(restaurantItem.venueId, Date(), 2))\n" +
                    "                        .onErrorReturnItem(BookingSchedule(0, emptyList()))");
            // Rating is passed first and schedule second, matching the zipper's argument order;
            // both lookups are subscribed when the returned Single is subscribed.
            Single result = Single.zip(rating, schedules, new RatingScheduleZipper<>(restaurantItem, restaurantListInteractor));
            Intrinsics.checkExpressionValueIsNotNull(result, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
            return result;
    }
}
