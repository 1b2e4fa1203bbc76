/*
 * Error callback that ignores the Throwable's details and sets the presenter's restaurant state to
 * Failed via updateRestaurantState. It changes no booking state and shows no message.
 */
package app.restaurant.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckoutErrorHandler extends Lambda implements Function1 {
    public final BookingPresenter presenter;

    @Override
    public Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((Throwable) error, "it");
        BookingPresenter.updateRestaurantState(presenter, BookingView.RestaurantState.Failed.INSTANCE);
        return Unit.INSTANCE;
    }

    public CheckoutErrorHandler(BookingPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
