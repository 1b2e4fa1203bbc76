/*
 * Marks a failed cancel request: it sets the order detail state's cancel state to CancelError,
 * renders that through OrderDetailPresenter.setState, and then asks the view to show its error.
 */
package app.bookings.presentation;

import app.booking.model.BookingListItem;
import app.restaurant.model2.RestaurantAddress;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnOrderError extends Lambda implements Function1 {
    public final OrderDetailPresenter presenter;

        public OnOrderError(OrderDetailPresenter presenter) {
            super(1);
            this.presenter= presenter;
        }

        public final void invoke(Throwable it) {
            OrderDetailView.OrderDetailState current = this.presenter.state;
            // Mask 3 keeps the booking item and address from the current state, so only the cancel
            // state changes.
            OrderDetailView.OrderDetailState newState = OrderDetailView.OrderDetailState.copy(current, (BookingListItem)null, (RestaurantAddress)null, OrderDetailView.OrderDetailState.CancelState.CancelError.INSTANCE, 3);
            OrderDetailPresenter.setState(this.presenter, newState);
            OrderDetailView view = this.presenter.view;
            if (view != null) {
                view.showError();
            }

        }

        public Object invoke(Object it) {
            this.invoke((Throwable)it);
            return Unit.INSTANCE;
        }
    }
