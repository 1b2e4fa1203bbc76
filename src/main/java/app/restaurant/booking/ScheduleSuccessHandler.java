/*
 * Success callback for a schedule reload. It wraps the fetched BookingSchedule in
 * ScheduleState.Data and publishes a copy of the captured Checkout state that carries it.
 */
package app.restaurant.booking;

import app.booking.model.BookingSchedule;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleSuccessHandler extends Lambda implements Function1 {
    public final BookingPresenter presenter;
    public final BookingView.BookingState.Checkout state;

    @Override
    public Object invoke(Object result) {
        BookingSchedule schedule = (BookingSchedule) result;
        BookingPresenter presenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(schedule, "it");
        BookingView.ScheduleState.Data data = new BookingView.ScheduleState.Data(schedule, false, 2);
        // Mask 123 keeps every property except the third and the eighth. The third is reset to the
        // passed null, and the schedule state becomes the new data.
        BookingPresenter.updateBookingState(presenter,
                BookingView.BookingState.Checkout.copy(state, 0, null, null, null, null, null, null, data, 123));
        return Unit.INSTANCE;
    }

    public ScheduleSuccessHandler(BookingPresenter presenter, BookingView.BookingState.Checkout state) {
        super(1);
        this.presenter = presenter;
        this.state = state;
    }
}
