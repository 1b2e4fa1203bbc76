package app.restaurant.booking;

import java.util.Date;

import app.core.time.TimeUtils;
import app.booking.model.BookingScheduleQuery;
import restaurant.item.RestaurantItem;
import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.model2.Restaurant;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the loaded restaurant first, then sets up booking only if the booking state is still Idle.
 */
public final class RestaurantLoadedHandler extends Lambda implements Function1 {
    public final BookingPresenter presenter;

    @Override
    public Object invoke(Object result) {
        Pair restaurantAndItem = (Pair) result;
        Intrinsics.checkNotNullParameter(restaurantAndItem, "it");
        BookingPresenter.applyRestaurantState(this.presenter, new RestaurantView.RestaurantState.Remote(
                (Restaurant) restaurantAndItem.getFirst(), (RestaurantListItem) restaurantAndItem.getSecond()));
        BookingPresenter presenter = this.presenter;
        Restaurant restaurant = (Restaurant) restaurantAndItem.getFirst();
        // A booking state that is no longer Idle was already set up, so a repeated load leaves it
        // alone.
        if (Intrinsics.areEqual(presenter.bookingState, RestaurantView.BookingState.Idle.INSTANCE)) {
            RestaurantItem item = restaurant.item;
            // Restaurants that take orders get no table booking; the state is set to Empty
            // straight away.
            if (item.canOrder) {
                RestaurantView.BookingState.Empty emptyState = RestaurantView.BookingState.Empty.INSTANCE;
                presenter.bookingState = emptyState;
                RestaurantView bookingView = presenter.bookingView;
                if (bookingView != null) {
                    bookingView.updateCheckoutState(emptyState);
                }
            } else {
                String primepassId = item.primepassId;
                // Today, by the app clock, with the initial guest count, is the first query;
                // BookingStateMapper needs this same date to build its Checkout state.
                Date date = new Date(TimeUtils.currentTimeMillis());
                c.a.w.b disposables = presenter.scheduleDisposable;
                c.a.q_2 bookingSingle = presenter.bookingInteractor
                        .getSchedules(new BookingScheduleQuery(primepassId, date, RestaurantView.BookingState.INITIAL_NUMBER_OF_GUESTS))
                        .g(new BookingStateMapper(restaurant, presenter, primepassId, date))
                        .l(presenter.backgroundScheduler)
                        .h(presenter.mainScheduler);
                Intrinsics.checkNotNullExpressionValue(bookingSingle,
                        "bookingInteractor\n                .getSchedules(\n                    BookingScheduleQuery(\n                        primepassId,\n                        date,\n                        RestaurantView.BookingState.INITIAL_NUMBER_OF_GUESTS\n                    )\n                )\n                .map { schedule ->\n                    if (schedule.capacity.isEmpty()) {\n                        if (restaurant.item.canReserve && !restaurant.info.phone.isNullOrEmpty()) {\n                            RestaurantView.BookingState.PhoneBooking(\n                                restaurant.info.phone,\n                                restaurant.item.menuLink,\n                                restaurant.item.workingTime?.startTime,\n                                restaurant.item.workingTime?.endTime\n                            )\n                        } else {\n                            RestaurantView.BookingState.Empty\n                        }\n                    } else {\n                        RestaurantView.BookingState.Checkout(\n                            numberGuestsBanquet = bookingBanquetLimits[primepassId],\n                            date = date,\n                            phone = restaurant.info.phone.takeIf { !it.isNullOrEmpty() },\n                            menu = restaurant.item.menuLink,\n                            state = RestaurantView.CheckoutState.Data(schedule)\n                        )\n                    }\n                }\n                .subscribeOn(backgroundScheduler)\n                .observeOn(mainScheduler)");
                c.a.a.a.N(disposables, c.a.b0.c_2.f(bookingSingle, new BookingErrorHandler(presenter),
                        new StateUpdateHandler(presenter)));
            }
        }
        return Unit.INSTANCE;
    }

    public RestaurantLoadedHandler(BookingPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
