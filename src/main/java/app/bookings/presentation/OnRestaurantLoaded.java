/*
 * Stores a loaded restaurant address in the order detail state and re-renders it through
 * OrderDetailPresenter.setState.
 */
package app.bookings.presentation;

import app.booking.model.BookingListItem;
import app.restaurant.model2.RestaurantAddress;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnRestaurantLoaded extends Lambda implements Function1 {
    public final OrderDetailPresenter presenter;

        public OnRestaurantLoaded(OrderDetailPresenter presenter) {
            super(1);
            this.presenter= presenter;
        }

        public final void invoke(RestaurantAddress address) {
            OrderDetailView.OrderDetailState current = this.presenter.state;
            // Mask 5 keeps the booking item and cancel state from the current state and takes only
            // the address argument; a null address is stored as is.
            OrderDetailView.OrderDetailState newState = OrderDetailView.OrderDetailState.copy(current, (BookingListItem)null, address, (OrderDetailView.OrderDetailState.CancelState)null, 5);
            OrderDetailPresenter.setState(this.presenter, newState);
        }

        public Object invoke(Object address) {
            this.invoke((RestaurantAddress)address);
            return Unit.INSTANCE;
        }
    }
