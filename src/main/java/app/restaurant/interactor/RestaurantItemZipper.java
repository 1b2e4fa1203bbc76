/*
 * Maps each RestaurantItem to a Single that subscribes to its rating lookup and, optionally, its
 * booking schedule lookup, then joins both through RestaurantItemCombiner into a
 * RestaurantListItem. Both lookups fall back to placeholder values on error, so one restaurant's
 * failed rating or schedule does not fail the combined Single.
 */
package app.restaurant.interactor;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.booking.model.BookingSchedule;
import app.booking.model.BookingScheduleQuery;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import restaurant.item.RestaurantItem;
import restaurant.model.RestaurantRating;

public final class RestaurantItemZipper implements Function {
    public final RestaurantInteractor interactor;
    public final boolean withSchedules;

    public RestaurantItemZipper(RestaurantInteractor restaurantInteractor, boolean withSchedules) {
        this.interactor = restaurantInteractor;
        this.withSchedules = withSchedules;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        RestaurantInteractor restaurantInteractor = this.interactor;
        boolean withSchedules = this.withSchedules;
        RestaurantItem restaurantItem = (RestaurantItem) obj;
        Intrinsics.checkNotNullParameter(restaurantInteractor, "this$0");
        Intrinsics.checkNotNullParameter(restaurantItem, "restaurantItem");
        // A rating error, including one raised when the result is converted to a Single, becomes
        // RestaurantRating(0.0f, 0, title) built from this restaurant's title.
        Single ratingSingle = restaurantInteractor.restaurantRatingRepository.fetchRating(restaurantItem.primepassId).toSingle().onErrorReturnItem(new RestaurantRating(0.0f, 0, restaurantItem.title));
        Intrinsics.checkNotNullExpressionValue(ratingSingle, "restaurantRatingRepository.getRestaurantRating(restaurantItem.primepassId)\n                        .toSingle()\n                        .onErrorReturnItem(RestaurantRating(0f, 0, restaurantItem.title))");
        // With withSchedules set, the schedule is queried from the current time with the
        // restaurant's primepassId and falls back to BookingSchedule(0, empty list) on error;
        // otherwise that same empty schedule is emitted directly and no booking call is made.
        Single scheduleSingle = withSchedules ? restaurantInteractor.bookingInteractor.getSchedule(new BookingScheduleQuery(restaurantItem.primepassId, new Date(), 2)).onErrorReturnItem(new BookingSchedule(0L, kotlin.collections.EmptyList.INSTANCE)) : new io.reactivex.internal.operators.single.SingleJust<>(new BookingSchedule(0L, kotlin.collections.EmptyList.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(scheduleSingle, "if (withSchedules)\n                        bookingInteractor.getSchedules(\n                            BookingScheduleQuery(\n                                restaurantItem.primepassId,\n                                Date(),\n                                2\n                            )\n                        )\n                            .onErrorReturnItem(BookingSchedule(0, emptyList()))\n                    else\n                        Single.just(BookingSchedule(0, emptyList()))");
        // Source order fixes the argument order in the combiner: rating first, schedule second.
        Single zipped = Single.zip(ratingSingle, scheduleSingle, new RestaurantItemCombiner<>(restaurantItem, restaurantInteractor));
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun…-> zipper.invoke(t, u) })");
        return zipped;
    }
}
