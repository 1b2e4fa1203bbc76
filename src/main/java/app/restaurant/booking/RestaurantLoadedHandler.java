/*
 * Success callback for a loaded restaurant. It publishes the Restaurant and its RestaurantListItem
 * as the Remote restaurant state, and if booking has not started it also starts the first schedule
 * request. The schedule is fetched for the current moment and the initial guest count, then mapped
 * to a booking state by BookingStateMapper off the main thread. The result goes to
 * StateUpdateHandler on the main thread, or to BookingErrorHandler, which sets Unavailable. The
 * request is added to scheduleDisposables, so it is disposed together with other schedule
 * requests.
 */
package app.restaurant.booking;

import java.util.Date;

import app.booking.model.BookingScheduleQuery;
import restaurant.item.RestaurantItem;
import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.model2.Restaurant;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestaurantLoadedHandler extends Lambda implements Function1 {
    public final BookingPresenter presenter;

    @Override
    public Object invoke(Object result) {
        Pair restaurantAndItem = (Pair) result;
        Intrinsics.checkNotNullParameter(restaurantAndItem, "it");
        // The restaurant state is updated before any booking work, so the view gets the data even
        // when booking is skipped below.
        BookingPresenter.updateRestaurantState(this.presenter, new BookingView.RestaurantState.Remote(
                (Restaurant) restaurantAndItem.getFirst(), (RestaurantListItem) restaurantAndItem.getSecond()));
        BookingPresenter presenter = this.presenter;
        Restaurant restaurant = (Restaurant) restaurantAndItem.getFirst();
        // Only Idle triggers booking setup. Once a booking state exists, loading the restaurant
        // again leaves that state and its schedule untouched.
        if (Intrinsics.areEqual(presenter.bookingState, BookingView.BookingState.Idle.INSTANCE)) {
            RestaurantItem item = restaurant.item;
            // Closed restaurants go straight to Unavailable, with no network call.
            if (item.isClosed) {
                BookingView.BookingState.Unavailable emptyState = BookingView.BookingState.Unavailable.INSTANCE;
                presenter.bookingState = emptyState;
                BookingView bookingView = presenter.view;
                if (bookingView != null) {
                    bookingView.showBookingState(emptyState);
                }
            } else {
                String primepassId = item.primepassId;
                // The date is the moment of this callback. The same Date goes into both the query
                // and BookingStateMapper, so a Checkout shows the date that was queried.
                Date date = new Date(System.currentTimeMillis());
                io.reactivex.disposables.CompositeDisposable disposables = presenter.scheduleDisposables;
                io.reactivex.Single bookingSingle = presenter.bookingInteractor
                        .getSchedule(new BookingScheduleQuery(primepassId, date, BookingView.BookingState.INITIAL_NUMBER_OF_GUESTS))
                        .map(new BookingStateMapper(restaurant, presenter, primepassId, date))
                        .subscribeOn(presenter.backgroundScheduler)
                        .observeOn(presenter.mainScheduler);
                Intrinsics.checkNotNullExpressionValue(bookingSingle,
                        "bookingInteractor\n                .getSchedule(\n                    BookingScheduleQuery(\n                        primepassId,\n                        date,\n                        BookingView.BookingState.INITIAL_NUMBER_OF_GUESTS\n                    )\n                )\n                .map { schedule ->\n                    if (schedule.capacity.isEmpty()) {\n                        if (restaurant.item.canReserve && !restaurant.info.phone.isNullOrEmpty()) {\n                            BookingView.BookingState.PhoneBooking(\n                                restaurant.info.phone,\n                                restaurant.item.menuLink,\n                                restaurant.item.workingTime?.startTime,\n                                restaurant.item.workingTime?.endTime\n                            )\n                        } else {\n                            BookingView.BookingState.Unavailable\n                        }\n                    } else {\n                        BookingView.BookingState.Checkout(\n                            numberGuestsBanquet = bookingBanquetLimits[primepassId],\n                            date = date,\n                            phone = restaurant.info.phone.takeIf { !it.isNullOrEmpty() },\n                            menu = restaurant.item.menuLink,\n                            state = BookingView.ScheduleState.Data(schedule)\n                        )\n                    }\n                }\n                .subscribeOn(backgroundScheduler)\n                .observeOn(mainScheduler)");
                // Failures in fetching or in mapping, for example a failing getSchedule, end in
                // BookingErrorHandler and the Unavailable state.
                disposables.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(bookingSingle, new BookingErrorHandler(presenter),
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
