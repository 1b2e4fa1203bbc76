/*
 * Error callback for a booking-state request. Whatever the Throwable is, it moves the presenter's
 * booking state to Unavailable through updateBookingState.
 */
package app.restaurant.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingErrorHandler extends Lambda implements Function1 {
    public final BookingPresenter presenter;

    @Override
    public Object invoke(Object error) {
        // The error is only null-checked. Its type and message do not change the result.
        Intrinsics.checkNotNullParameter((Throwable) error, "it");
        BookingPresenter.updateBookingState(presenter, BookingView.BookingState.Unavailable.INSTANCE);
        return Unit.INSTANCE;
    }

    public BookingErrorHandler(BookingPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
