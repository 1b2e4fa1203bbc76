package app.restaurant.interactor;

import c.a.q_2;
import c.a.y.g;

import app.booking.model.BookingSchedule;
import app.booking.model.BookingScheduleQuery;

import java.util.Date;

import o.n.c.i_2;

import restaurant.item.RestaurantItem;
import restaurant.model.RestaurantRating;

/**
 * For one restaurant item, pairs its rating with its booking schedule and combines them into a
 * list item.
 */
public final class RestaurantItemZipper implements g {
    public final RestaurantInteractor interactor;
    public final boolean withSchedules;

    public RestaurantItemZipper(RestaurantInteractor restaurantInteractor, boolean withSchedules) {
        this.interactor = restaurantInteractor;
        this.withSchedules = withSchedules;
    }

    @Override // c.a.y.g
    public final Object apply(Object obj) {
        RestaurantInteractor restaurantInteractor = this.interactor;
        boolean withSchedules = this.withSchedules;
        RestaurantItem restaurantItem = (RestaurantItem) obj;
        i_2.e(restaurantInteractor, "this$0");
        i_2.e(restaurantItem, "restaurantItem");
        // A failed rating lookup becomes a zero rating carrying the item's title, so the zip still
        // emits.
        q_2 ratingSingle = restaurantInteractor.restaurantRatingRepository.getRestaurantRating(restaurantItem.primepassId).f().j(new RestaurantRating(0.0f, 0, restaurantItem.title));
        i_2.d(ratingSingle, "restaurantRatingRepository.getRestaurantRating(restaurantItem.primepassId)\n                        .toSingle()\n                        .onErrorReturnItem(RestaurantRating(0f, 0, restaurantItem.title))");
        // The query asks for schedules from now with a count of 2; a failure, or withSchedules
        // false, gives an empty schedule with id 0.
        q_2 scheduleSingle = withSchedules ? restaurantInteractor.bookingInteractor.getSchedules(new BookingScheduleQuery(restaurantItem.primepassId, new Date(), 2)).j(new BookingSchedule(0L, o.k.h_2.a_4)) : new c.a.z.e.f.j_2<>(new BookingSchedule(0L, o.k.h_2.a_4));
        i_2.d(scheduleSingle, "if (withSchedules)\n                        bookingInteractor.getSchedules(\n                            BookingScheduleQuery(\n                                restaurantItem.primepassId,\n                                Date(),\n                                2\n                            )\n                        )\n                            .onErrorReturnItem(BookingSchedule(0, emptyList()))\n                    else\n                        Single.just(BookingSchedule(0, emptyList()))");
        // Both sources always emit, so the combiner runs once per item.
        q_2 zipped = q_2.o(ratingSingle, scheduleSingle, new RestaurantItemCombiner<>(restaurantItem, restaurantInteractor));
        i_2.b(zipped, "Single.zip(s1, s2, BiFun…-> zipper.invoke(t, u) })");
        return zipped;
    }
}
