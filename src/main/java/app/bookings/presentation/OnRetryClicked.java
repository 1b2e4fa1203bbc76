/*
 * Retry action with no argument: sets the order detail cancel state to CancelRequested and renders
 * it through OrderDetailPresenter.setState.
 */
package app.bookings.presentation;

import app.booking.model.BookingListItem;
import app.restaurant.model2.RestaurantAddress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnRetryClicked extends Lambda implements Function0 {
    public final OrderDetailPresenter presenter;

        public OnRetryClicked(OrderDetailPresenter presenter) {
            super(0);
            this.presenter= presenter;
        }

        public Object invoke() {
            OrderDetailView.OrderDetailState current = this.presenter.state;
            // Mask 3 keeps the booking item and address, so only the cancel state moves, for
            // example from CancelError back to CancelRequested.
            OrderDetailView.OrderDetailState newState = OrderDetailView.OrderDetailState.copy(current, (BookingListItem)null, (RestaurantAddress)null, OrderDetailView.OrderDetailState.CancelState.CancelRequested.INSTANCE, 3);
            OrderDetailPresenter.setState(this.presenter, newState);
            return Unit.INSTANCE;
        }
    }
