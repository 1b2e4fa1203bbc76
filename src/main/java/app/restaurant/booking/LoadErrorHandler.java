/*
 * Error callback for a restaurant load. It shows a message chosen by the exception type, then
 * restores the Remote restaurant state captured when the handler was built.
 */
package app.restaurant.booking;

import app.domain.error.EmptyMessageException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import su.ralrotro.android.R;

public final class LoadErrorHandler extends Lambda implements Function1 {
    public final BookingPresenter presenter;
    public final BookingView.RestaurantState.Remote state;

    @Override
    public Object invoke(Object error) {
        Throwable ex = (Throwable) error;
        Intrinsics.checkNotNullParameter(ex, "ex");
        BookingView bookingView;
        String message;
        String expression;
        // EmptyMessageException gets the authentication error text. Every other Throwable gets the
        // network empty-state text.
        if (ex instanceof EmptyMessageException) {
            // The message is skipped when no view is attached, but the state update below still
            // runs.
            bookingView = presenter.view;
            if (bookingView != null) {
                message = presenter.resources.getString(R.string.common_auth_error);
                expression = "resources.getString(R.string.common_auth_error)";
                Intrinsics.checkNotNullExpressionValue(message, expression);
                bookingView.showMessage(message);
            }
        } else {
            bookingView = presenter.view;
            if (bookingView != null) {
                message = presenter.resources.getString(R.string.empty_state_network);
                expression = "resources.getString(R.string.empty_state_network)";
                Intrinsics.checkNotNullExpressionValue(message, expression);
                bookingView.showMessage(message);
            }
        }
        // This runs on both branches, with or without a view, so the presenter always ends on the
        // captured Remote state.
        BookingPresenter.updateRestaurantState(presenter, state);
        return Unit.INSTANCE;
    }

    public LoadErrorHandler(BookingPresenter presenter, BookingView.RestaurantState.Remote state) {
        super(1);
        this.presenter = presenter;
        this.state = state;
    }
}
