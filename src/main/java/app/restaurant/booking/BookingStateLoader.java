package app.restaurant.booking;

import app.booking.model.BookingScheduleQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reloads the schedule for the current checkout state; it does nothing unless the state is
 * Checkout and a primepassId is known.
 */
public final class BookingStateLoader extends Lambda implements Function0 {
    public final BookingPresenter presenter;

    @Override
    public Object invoke() {
        BookingPresenter presenter = this.presenter;
        RestaurantView.BookingState bookingState = presenter.bookingState;
        RestaurantView.BookingState.Checkout currentState;
        if (bookingState instanceof RestaurantView.BookingState.Checkout) {
            currentState = (RestaurantView.BookingState.Checkout) bookingState;
        } else {
            currentState = null;
        }
        if (currentState != null) {
            String primepassId = presenter.getPrimepassId();
            if (primepassId != null) {
                // Disposing earlier schedule requests first keeps a late reply from overwriting
                // the newer state.
                presenter.scheduleDisposable.d();
                // While a countdown runs, the state is only pushed back to the view and no new
                // request is made.
                if (currentState.countingDown) {
                    presenter.bookingState = currentState;
                    RestaurantView bookingView = presenter.bookingView;
                    if (bookingView != null) {
                        bookingView.updateCheckoutState(currentState);
                    }
                } else {
                    // Mask 127 keeps every field but the inner checkout state, which becomes
                    // Loading until the reply arrives.
                    RestaurantView.BookingState.Checkout loadingState = RestaurantView.BookingState.Checkout.copy$default(
                            currentState, 0, null, null, null, null, null, null,
                            RestaurantView.CheckoutState.Loading.INSTANCE, 127);
                    presenter.bookingState = loadingState;
                    RestaurantView bookingView = presenter.bookingView;
                    if (bookingView != null) {
                        bookingView.updateCheckoutState(loadingState);
                    }
                    c.a.w.b disposables = presenter.scheduleDisposable;
                    c.a.q_2 bookingSingle = presenter.bookingInteractor
                            .getSchedules(new BookingScheduleQuery(primepassId, currentState.date, currentState.numberGuests))
                            .l(presenter.backgroundScheduler)
                            .h(presenter.mainScheduler);
                    Intrinsics.checkNotNullExpressionValue(bookingSingle,
                            "bookingInteractor\n                .getSchedules(\n                    BookingScheduleQuery(\n                        primepassId,\n                        newState.date,\n                        newState.numberGuests\n                    )\n                )\n                .subscribeOn(backgroundScheduler)\n                .observeOn(mainScheduler)");
                    c.a.a.a.N(disposables, c.a.b0.c_2.f(bookingSingle, new ScheduleErrorHandler(presenter, currentState),
                            new ScheduleSuccessHandler(presenter, currentState)));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public BookingStateLoader(BookingPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
