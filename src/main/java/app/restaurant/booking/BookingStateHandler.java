/*
 * Applies a new schedule state to the checkout it captured and shows the result. When that state
 * is Confirmed and the presenter's checkout still holds it, a five-second timer starts on the
 * shared disposables. When the timer completes, it runs BookingStateLoader for the presenter.
 */
package app.restaurant.booking;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import logging.ErrorLogger;

import java.util.concurrent.TimeUnit;

public final class BookingStateHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<app.restaurant.booking.BookingView.ScheduleState, kotlin.Unit> {
    public final app.restaurant.booking.BookingPresenter presenter;
    public final app.restaurant.booking.BookingView.BookingState.Checkout checkout;
    
    public BookingStateHandler(app.restaurant.booking.BookingPresenter presenter, app.restaurant.booking.BookingView.BookingState.Checkout checkout) {
        super(1);
        this.presenter = presenter;
        this.checkout = checkout;
    }
    
    @java.lang.Override()
    public kotlin.Unit invoke(app.restaurant.booking.BookingView.ScheduleState state) {
        BookingPresenter presenter = this.presenter;
        BookingView.BookingState.Checkout checkout = this.checkout;
        // Mask 127 takes everything from the captured checkout except the schedule state. The
        // stored checkout is therefore the captured one with only its state replaced.
        BookingPresenter.updateBookingState(presenter,
                BookingView.BookingState.Checkout.copy(checkout, 0, null, null, null, null, null, null, state, 127));
        if (state instanceof BookingView.ScheduleState.Confirmed) {
            BookingPresenter current = this.presenter;
            BookingView.BookingState bookingState = current.bookingState;
            BookingView.BookingState.Checkout currentCheckout = (BookingView.BookingState.Checkout) (!(bookingState instanceof BookingView.BookingState.Checkout) ? null : bookingState);
            // areEqual against Confirmed.INSTANCE compares by identity, since Confirmed does not
            // override equals.
            if (Intrinsics.areEqual(currentCheckout == null ? null : currentCheckout.state,
                    BookingView.ScheduleState.Confirmed.INSTANCE)) {
                CompositeDisposable subscriptions = current.disposables;
                int logLevel = ErrorLogger.level;
                ErrorLogger.LogError logError = ErrorLogger.LogError.INSTANCE;
                // Follow-up five seconds after the booking is confirmed
                Observable<Long> timer = Observable.timer(5L, TimeUnit.SECONDS)
                        .subscribeOn(current.backgroundScheduler)
                        .observeOn(current.mainScheduler);
                // The timer's single tick is ignored; BookingStateLoader runs as the completion
                // callback. The timer lives in disposables rather than scheduleDisposables, so a
                // date change does not cancel it and only onCleared does.
                subscriptions.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(timer, logError, new BookingStateLoader(current), (Long tick) -> Unit.INSTANCE));
            }
        }
        return Unit.INSTANCE;
    }
}
