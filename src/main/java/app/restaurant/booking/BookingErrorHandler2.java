/*
 * Handles a failed booking call by putting the given checkout back as the booking state and
 * showing it. It then picks the message for the user: an auth prompt for an IllegalStateException
 * whose message is exactly "Auth required", and the generic error for anything else.
 */
package app.restaurant.booking;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BookingErrorHandler2 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<java.lang.Throwable, kotlin.Unit> {
    public final app.restaurant.booking.BookingPresenter presenter;
    public final app.restaurant.booking.BookingView.BookingState.Checkout checkout;
    
    public BookingErrorHandler2(app.restaurant.booking.BookingPresenter presenter, app.restaurant.booking.BookingView.BookingState.Checkout checkout) {
        super(1);
        this.presenter = presenter;
        this.checkout = checkout;
    }
    
    @java.lang.Override()
    public kotlin.Unit invoke(java.lang.Throwable error) {
        BookingPresenter.updateBookingState(presenter, checkout);
        // Any other exception type, or a null message, compares unequal to that text and so takes
        // the generic branch.
        IllegalStateException stateError = !(error instanceof IllegalStateException) ? null : (IllegalStateException) error;
        if (Intrinsics.areEqual(stateError != null ? stateError.getMessage() : null, "Auth required")) {
            BookingView view = presenter.view;
            if (view != null) {
                view.showAuthRequired();
            }
        } else {
            BookingView view = presenter.view;
            if (view != null) {
                view.showError();
            }
        }
        return Unit.INSTANCE;
    }
}
