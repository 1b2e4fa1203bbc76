/*
 * Per-item step of the restaurant list load. For one RestaurantItem it starts a rating request
 * and, when withSchedules is set, a booking schedule request, then zips both into a
 * RestaurantListItem through RestaurantItemZipper. A failure in either request is replaced with a
 * fallback value, so one restaurant's failed lookup does not fail the whole list.
 */
package restaurant.list.mapper;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Date;

import app.booking.model.BookingSchedule;
import app.booking.model.BookingScheduleQuery;
import restaurant.model.RestaurantRating;
import restaurant.item.RestaurantItem;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantItemLoader implements Function {
    public final RestaurantListInteractor interactor;
    public final boolean withSchedules;

    @Override
    public final Object apply(Object obj) {
        RestaurantListInteractor restaurantListInteractor = this.interactor;
        boolean withSchedules = this.withSchedules;
        RestaurantItem restaurantItem = (RestaurantItem) obj;
        Intrinsics.checkNotNullParameter(restaurantListInteractor, "this$0");
        Intrinsics.checkNotNullParameter(restaurantItem, "restaurantItem");
        // A failed rating lookup becomes a RestaurantRating built from 0.0f, 0 and the
        // restaurant's title.
        Single rating = restaurantListInteractor.restaurantRatingRepository.fetchRating(restaurantItem.primepassId).toSingle().onErrorReturnItem(new RestaurantRating(0.0f, 0, restaurantItem.title));
        Intrinsics.checkNotNullExpressionValue(rating, "restaurantRatingRepository\n                                .getRestaurantRating(restaurantItem.primepassId)\n                                .toSingle()\n                                .onErrorReturnItem(RestaurantRating(0f, 0, restaurantItem.title))");
        Single schedules;
        if (withSchedules) {
            // The query starts at the current time. A failed fetch yields an empty BookingSchedule
            // made of 0L and an empty list.
            schedules = restaurantListInteractor.bookingInteractor.getSchedule(new BookingScheduleQuery(restaurantItem.primepassId, new Date(), 2)).onErrorReturnItem(new BookingSchedule(0L, EmptyList.INSTANCE));
        } else {
            // Without schedules, the same empty BookingSchedule is emitted at once and no booking
            // request is made.
            schedules = new SingleJust(new BookingSchedule(0L, EmptyList.INSTANCE));
        }
        Intrinsics.checkNotNullExpressionValue(schedules, "if (withSchedules)\n                                bookingInteractor\n                                    .getSchedules(BookingScheduleQuery(restaurantItem.primepassId, Date(), 2))\n                                    .onErrorReturnItem(BookingSchedule(0, emptyList()))\n                            else\n                                Single.just(BookingSchedule(0, emptyList()))");
        // zip emits only after both Singles succeed. It passes the rating first and the schedule
        // second, which is the order RestaurantItemZipper casts them in.
        Single zipped = Single.zip(rating, schedules, new RestaurantItemZipper(restaurantItem, restaurantListInteractor));
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return zipped;
    }

    public RestaurantItemLoader(RestaurantListInteractor restaurantListInteractor, boolean withSchedules) {
        this.interactor = restaurantListInteractor;
        this.withSchedules = withSchedules;
    }
}
