/*
 * Success callback that forwards whatever BookingState it receives, such as the PhoneBooking,
 * Unavailable or Checkout states that BookingStateMapper produces, to updateBookingState. It adds
 * no mapping of its own.
 */
package app.restaurant.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateUpdateHandler extends Lambda implements Function1 {
    public final BookingPresenter presenter;

    @Override
    public Object invoke(Object result) {
        BookingView.BookingState state = (BookingView.BookingState) result;
        BookingPresenter presenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(state, "it");
        BookingPresenter.updateBookingState(presenter, state);
        return Unit.INSTANCE;
    }

    public StateUpdateHandler(BookingPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
