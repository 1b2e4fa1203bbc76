/*
 * Reloads the schedule for the booking while it is in the Checkout state. It reads
 * presenter.bookingState and publishes an intermediate Loading state. It then fetches the schedule
 * on the background scheduler and delivers it on the main scheduler. ScheduleSuccessHandler and
 * ScheduleErrorHandler both receive the Checkout from before Loading, so success merges the new
 * schedule into it and failure puts it back unchanged.
 */
package app.restaurant.booking;

import app.booking.model.BookingScheduleQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingStateLoader extends Lambda implements Function0 {
    public final BookingPresenter presenter;

    @Override
    public Object invoke() {
        BookingPresenter presenter = this.presenter;
        BookingView.BookingState bookingState = presenter.bookingState;
        BookingView.BookingState.Checkout currentState;
        // Any state other than Checkout, such as Idle or Unavailable, makes the call a no-op. A
        // null primepassId below does the same.
        if (bookingState instanceof BookingView.BookingState.Checkout) {
            currentState = (BookingView.BookingState.Checkout) bookingState;
        } else {
            currentState = null;
        }
        if (currentState != null) {
            String primepassId = presenter.getPrimepassId();
            if (primepassId != null) {
                // Clearing disposes any schedule request still in flight, so an older response
                // cannot overwrite the state set below. This also happens on the banquet path.
                presenter.scheduleDisposables.clear();
                // Banquet checkouts skip the network: the current state is stored and shown again
                // as it is.
                if (currentState.isBanquet) {
                    presenter.bookingState = currentState;
                    BookingView bookingView = presenter.view;
                    if (bookingView != null) {
                        bookingView.showBookingState(currentState);
                    }
                } else {
                    // Mask 127 keeps the first seven properties of currentState and replaces only
                    // the eighth, the schedule state, with Loading.
                    BookingView.BookingState.Checkout loadingState = BookingView.BookingState.Checkout.copy(
                            currentState, 0, null, null, null, null, null, null,
                            BookingView.ScheduleState.Loading.INSTANCE, 127);
                    presenter.bookingState = loadingState;
                    BookingView bookingView = presenter.view;
                    if (bookingView != null) {
                        bookingView.showBookingState(loadingState);
                    }
                    io.reactivex.disposables.CompositeDisposable disposables = presenter.scheduleDisposables;
                    io.reactivex.Single bookingSingle = presenter.bookingInteractor
                            .getSchedule(new BookingScheduleQuery(primepassId, currentState.date, currentState.numberGuests))
                            .subscribeOn(presenter.backgroundScheduler)
                            .observeOn(presenter.mainScheduler);
                    Intrinsics.checkNotNullExpressionValue(bookingSingle,
                            "bookingInteractor\n                .getSchedule(\n                    BookingScheduleQuery(\n                        primepassId,\n                        newState.date,\n                        newState.numberGuests\n                    )\n                )\n                .subscribeOn(backgroundScheduler)\n                .observeOn(mainScheduler)");
                    // The handlers get currentState rather than loadingState. An error therefore
                    // brings back the schedule shown before the reload.
                    disposables.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(bookingSingle, new ScheduleErrorHandler(presenter, currentState),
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
