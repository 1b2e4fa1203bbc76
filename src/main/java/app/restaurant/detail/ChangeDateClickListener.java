/*
 * Reloads the booking schedule for the current checkout when the date-change control is clicked.
 * It works only on the fragment's presenter: it reads the checkout state and the primepass id,
 * cancels earlier schedule requests, and publishes a loading state. It then starts a new schedule
 * fetch whose outcome goes to ScheduleErrorHandler or ScheduleSuccessHandler. Banquet checkouts
 * skip the fetch and only redisplay their state.
 */
package app.restaurant.detail;

import android.view.View;

import app.booking.model.BookingScheduleQuery;
import app.restaurant.booking.BookingPresenter;
import app.restaurant.booking.BookingView;
import app.restaurant.booking.ScheduleErrorHandler;
import app.restaurant.booking.ScheduleSuccessHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeDateClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        RestaurantFragment fragment = this.fragment;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BookingPresenter bookingPresenter = fragment.presenter;
        BookingView.BookingState.Checkout oldState = null;
        // A presenter that has not been assigned yet makes the click throw rather than silently do
        // nothing.
        if (bookingPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        BookingView.BookingState bookingState = bookingPresenter.bookingState;
        if (bookingState instanceof BookingView.BookingState.Checkout) {
            oldState = (BookingView.BookingState.Checkout) bookingState;
        }
        // The click does nothing unless the presenter is in the Checkout state and has a primepass
        // id.
        if (oldState != null) {
            String primepassId = bookingPresenter.getPrimepassId();
            if (primepassId != null) {
                // Disposes every schedule subscription still running, so an earlier, slower
                // response cannot reach the handlers after this new request.
                bookingPresenter.scheduleDisposables.clear();
                // Banquet bookings get no schedule fetch; the same state is reassigned and shown
                // again.
                if (oldState.isBanquet) {
                    bookingPresenter.bookingState = oldState;
                    BookingView presenterView = bookingPresenter.view;
                    if (presenterView != null) {
                        presenterView.showBookingState(oldState);
                    }
                } else {
                    // The presenter state becomes a copy of the checkout that carries
                    // ScheduleState.Loading. It is shown before the request starts, so the view
                    // renders loading while the fetch is in flight.
                    BookingView.BookingState.Checkout newState = (BookingView.BookingState.Checkout) (bookingPresenter.bookingState = BookingView.BookingState.Checkout.copy(oldState, 0, null, null, null, null, null, null,
                            BookingView.ScheduleState.Loading.INSTANCE, 127));
                    BookingView presenterView2 = bookingPresenter.view;
                    if (presenterView2 != null) {
                        presenterView2.showBookingState(newState);
                    }
                    io.reactivex.disposables.CompositeDisposable scheduleDisposables = bookingPresenter.scheduleDisposables;
                    // The query uses the primepass id with the old state's date and guest count.
                    // The work runs on backgroundScheduler and results arrive on mainScheduler,
                    // where the view may be touched.
                    io.reactivex.Single observeOn = bookingPresenter.bookingInteractor.getSchedule(new BookingScheduleQuery(primepassId, oldState.date, oldState.numberGuests)).subscribeOn(bookingPresenter.backgroundScheduler).observeOn(bookingPresenter.mainScheduler);
                    Intrinsics.checkNotNullExpressionValue(observeOn, "bookingInteractor\n                .getSchedules(\n                    BookingScheduleQuery(\n                        primepassId,\n                        newState.date,\n                        newState.numberGuests\n                    )\n                )\n                .subscribeOn(backgroundScheduler)\n                .observeOn(mainScheduler)");
                    // Both handlers receive oldState, the checkout as it was before Loading. The
                    // subscription goes into scheduleDisposables, so the next click's clear()
                    // cancels it.
                    scheduleDisposables.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(observeOn, new ScheduleErrorHandler(bookingPresenter, oldState), new ScheduleSuccessHandler(bookingPresenter, oldState)));
                }
            }
        }
    }

    public ChangeDateClickListener(RestaurantFragment view) { this.fragment = view; }

    public final RestaurantFragment fragment;
}
