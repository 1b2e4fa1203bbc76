package app.restaurant.interactor;

import app.booking.model.BookingSchedule;

import app.restaurant.list.mapper.RestaurantDateMapper;

import app.restaurantlist.model.ListItem;
import app.restaurant.list.model2.RestaurantListItem;

import restaurant.item.RestaurantItem;
import restaurant.model.RestaurantRating;

import java.util.List;

import o.n.c.i_2;

/**
 * Merges a rating and a booking schedule with the captured item into a list item with mapped date
 * entries.
 */
public final class RestaurantItemCombiner<T1, T2, R> implements c.a.y.b {
    public final RestaurantItem restaurantItem;
    public final RestaurantInteractor interactor;

    public RestaurantItemCombiner(RestaurantItem restaurantItem, RestaurantInteractor restaurantInteractor) {
        this.restaurantItem = restaurantItem;
        this.interactor = restaurantInteractor;
    }

    @Override // c.a.y.b
    public final Object apply(Object t, Object u) {
        i_2.f(t, "t");
        i_2.f(u, "u");
        // The first value must be the rating and the second the schedule, matching the zip's
        // source order.
        BookingSchedule bookingSchedule = (BookingSchedule) u;
        RestaurantRating restaurantRating = (RestaurantRating) t;
        i_2.d(this.restaurantItem, "restaurantItem");
        RestaurantItem restaurantItem = this.restaurantItem;
        RestaurantDateMapper restaurantDateMapper = this.interactor.restaurantDateMapper;
        i_2.d(restaurantItem, "restaurantItem");
        List<ListItem> list = restaurantDateMapper.map(this.restaurantItem, bookingSchedule);
        // Value 8 is passed as the default mask, so the null argument is replaced by its default.
        return new RestaurantListItem(restaurantItem, restaurantRating, list, null, 8);
    }
}
