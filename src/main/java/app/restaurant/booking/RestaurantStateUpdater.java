/*
 * Swaps the RestaurantItem inside a Remote restaurant state and publishes the result. It copies
 * info, address, rating, events and comments from the captured state's restaurant, builds a new
 * Restaurant around the given item, and passes it with the same RestaurantListItem to
 * updateRestaurantState. The captured state is a snapshot taken when the updater was created, so
 * any restaurant state set between creation and invoke is replaced.
 */
package app.restaurant.booking;

import java.util.List;

import app.comments.model.CommentItem;
import app.events.model.EventListItem;
import restaurant.item.RestaurantItem;
import app.restaurant.list.model2.RestaurantListItem;
import restaurant.model.RestaurantRating;
import app.restaurant.model2.Restaurant;
import app.restaurant.model2.RestaurantAddress;
import app.restaurant.model2.RestaurantInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestaurantStateUpdater extends Lambda implements Function0 {
    public final BookingPresenter presenter;
    public final BookingView.RestaurantState.Remote state;
    public final RestaurantItem item;

    @Override
    public Object invoke() {
        BookingPresenter presenter = this.presenter;
        BookingView.RestaurantState.Remote state = this.state;
        Restaurant restaurant = state.restaurant;
        RestaurantItem item = this.item;
        RestaurantInfo info = restaurant.info;
        RestaurantAddress address = restaurant.address;
        RestaurantRating rating = restaurant.rating;
        List<EventListItem> events = restaurant.events;
        List<CommentItem> comments = restaurant.comments;
        // These checks fail before any Restaurant is built if the captured state holds null for
        // any of its parts.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(comments, "comments");
        Restaurant newRestaurant = new Restaurant(item, info, address, rating, events, comments);
        RestaurantListItem restaurantListItem = state.restaurantListItem;
        Intrinsics.checkNotNullParameter(newRestaurant, "restaurant");
        Intrinsics.checkNotNullParameter(restaurantListItem, "restaurantListItem");
        // The list item is not rebuilt from the new item. Only the Restaurant part of the state
        // changes.
        BookingPresenter.updateRestaurantState(presenter, new BookingView.RestaurantState.Remote(newRestaurant, restaurantListItem));
        return Unit.INSTANCE;
    }

    public RestaurantStateUpdater(BookingPresenter presenter, BookingView.RestaurantState.Remote state, RestaurantItem item) {
        super(0);
        this.presenter = presenter;
        this.state = state;
        this.item = item;
    }
}
