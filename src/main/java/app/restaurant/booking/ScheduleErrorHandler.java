/*
 * Error callback for a schedule reload. It discards the Throwable and restores, through
 * updateBookingState, the Checkout state captured before loading began, so the earlier schedule
 * data is shown instead of Loading.
 */
package app.restaurant.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleErrorHandler extends Lambda implements Function1 {
    public final BookingPresenter presenter;
    public final BookingView.BookingState.Checkout state;

    @Override
    public Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((Throwable) error, "it");
        BookingPresenter.updateBookingState(presenter, state);
        return Unit.INSTANCE;
    }

    public ScheduleErrorHandler(BookingPresenter presenter, BookingView.BookingState.Checkout state) {
        super(1);
        this.presenter = presenter;
        this.state = state;
    }
}
