/*
 * Submits a booking for the selected time slot when the confirm button is clicked. The presenter's
 * checkout state, primepass id and the selected time's capacity together build an ISO-style visit
 * date-time. The presenter's state is switched to an unselected schedule, and a create-booking
 * request is built that first requires a logged-in user. It then maps the response and reports the
 * outcome to BookingErrorHandler2 or BookingStateHandler on the main scheduler.
 */
package app.restaurant.detail;

import android.view.View;

import app.booking.BookingScheduleService;
import app.booking.CreateBookingFunction;
import app.booking.model.Capacity;
import app.restaurant.booking.BookingErrorHandler2;
import app.restaurant.booking.BookingPresenter;
import app.restaurant.booking.ScheduleResponseMapper;
import app.restaurant.booking.BookingStateHandler;
import app.restaurant.booking.BookingView;
import app.checkout.model.TimeListItem.TimeItem;
import app.util.ext.ExtensionsKt;


import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmBookingClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        RestaurantFragment fragment = this.fragment;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BookingPresenter bookingPresenter = fragment.presenter;
        Capacity capacity = null;
        // Clicking before the presenter is assigned throws an uninitialized-property exception.
        if (bookingPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        BookingView.BookingState bookingState = bookingPresenter.bookingState;
        BookingView.BookingState.Checkout checkoutState;
        if (bookingState instanceof BookingView.BookingState.Checkout) {
            checkoutState = (BookingView.BookingState.Checkout) bookingState;
        } else {
            checkoutState = null;
        }
        // The click silently does nothing if any link of the chain is missing: a Checkout state, a
        // primepass id, a selected time, or a capacity on that time.
        if (checkoutState != null) {
            String primepassId = bookingPresenter.getPrimepassId();
            if (primepassId != null) {
                TimeItem timeSelected = checkoutState.timeSelected;
                if (timeSelected != null) {
                    capacity = timeSelected.capacity;
                }
                if (capacity != null) {
                    // Joins the checkout date formatted as yyyy-MM-dd with capacity.getTime() and
                    // seconds. For example, if getTime() returns 19:30, the string ends in
                    // T19:30:00 after the date part.
                    String visitDateTime = ExtensionsKt.formatDate(checkoutState.date, "yyyy-MM-dd") + "T" + capacity.getTime() + ":00";
                    int guestCount = checkoutState.numberGuests;
                    // The state is replaced by a copy carrying ScheduleState.Unselected and shown
                    // at once, before the booking request runs.
                    BookingView.BookingState.Checkout newState = (BookingView.BookingState.Checkout) (bookingPresenter.bookingState = BookingView.BookingState.Checkout.copy(checkoutState, 0, null, null, null, null, null, null,
                            BookingView.ScheduleState.Unselected.INSTANCE, 127));
                    BookingView presenterView = bookingPresenter.view;
                    if (presenterView != null) {
                        presenterView.showBookingState(newState);
                    }
                    io.reactivex.disposables.CompositeDisposable disposableBooking = bookingPresenter.disposables;
                    BookingScheduleService bookingInteractor = bookingPresenter.bookingInteractor;
                    String comment = checkoutState.comment;
                    // A null comment becomes an empty string; the non-null check on comment below
                    // would otherwise throw.
                    if (comment == null) {
                        comment = "";
                    }
                    // Throws NullPointerException if the presenter holds no booking interactor.
                    Objects.requireNonNull(bookingInteractor);
                    Intrinsics.checkNotNullParameter(primepassId, "primepassId");
                    Intrinsics.checkNotNullParameter(visitDateTime, "date");
                    Intrinsics.checkNotNullParameter(comment, "comment");
                    // observeLogin yields the login data or completes empty. An empty result is
                    // turned into an IllegalStateException with the message Auth required, which
                    // reaches BookingErrorHandler2 instead of a request being sent.
                    io.reactivex.Maybe authDataMaybe = bookingInteractor.authorizationRepository.observeLogin();
                    IllegalStateException error = new IllegalStateException("Auth required");
                    io.reactivex.Maybe authError = io.reactivex.Maybe.error(error);
                    Objects.requireNonNull(authDataMaybe);
                    // Only when login data exists does CreateBookingFunction build the booking
                    // request from it plus the primepass id, visit date-time, guest count and
                    // comment.
                    io.reactivex.Single createBooking = authDataMaybe.switchIfEmpty(authError).flatMapSingle(new CreateBookingFunction(bookingInteractor, primepassId, visitDateTime, guestCount, comment));
                    Intrinsics.checkNotNullExpressionValue(createBooking, "authorizationRepository\n            .getAuthData()\n            .switchIfEmpty(Maybe.error(IllegalStateException(MESSAGE_AUTH_REQUIRED)))\n            .flatMapSingle {\n                bookingRepository\n                    .createBooking(\n                        BookingCreate(\n                            userId = it.userId,\n                            primepassId = primepassId.toLong(),\n                            date = date,\n                            visitTime = visitTime(numberOfGuest),\n                            numberOfGuest = numberOfGuest,\n                            deposit = 0,\n                            comment = comment\n                        )\n                    )\n            }");
                    // ScheduleResponseMapper turns the raw response into a view-level result. The
                    // request runs on backgroundScheduler and its result is observed on
                    // mainScheduler.
                    io.reactivex.Single observeOn = createBooking.map(ScheduleResponseMapper.INSTANCE).subscribeOn(bookingPresenter.backgroundScheduler).observeOn(bookingPresenter.mainScheduler);
                    Intrinsics.checkNotNullExpressionValue(observeOn, "bookingInteractor\n            .createBooking(primepassId, date, guest, oldState.comment ?: \"\")\n            .map { response ->\n                if (response.error?.text.equals(EMPTY_BOOKING_ERROR)) {\n                    RestaurantView.CheckoutState.BookingUnavailable\n                } else {\n                    RestaurantView.CheckoutState.Complete\n                }\n            }\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
                    // Handlers get checkoutState as it was before the Unselected copy. The
                    // subscription lives in presenter.disposables, not scheduleDisposables, so a
                    // date change's clear() does not cancel a booking in flight.
                    disposableBooking.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(observeOn, new BookingErrorHandler2(bookingPresenter, checkoutState), new BookingStateHandler(bookingPresenter, checkoutState)));
                }
            }
        }
    }

    public ConfirmBookingClickListener(RestaurantFragment fragment) { this.fragment = fragment; }

    public final RestaurantFragment fragment;
}
