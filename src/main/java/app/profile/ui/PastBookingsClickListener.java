/*
 * Moves an order's cancel state from Cancellable to CancelError on a tap and renders the new state
 * if a view is attached. Other cancel states are left as they are. ActiveBookingsClickListener
 * does the reverse step, and CancelBookingClickListener only sends a cancel request from
 * CancelError.
 */
package app.profile.ui;

import android.view.View;

import app.bookings.presentation.OrderDetailPresenter;
import app.bookings.presentation.OrderDetailView;
import app.bookings.presentation.OrderDetailView.OrderDetailState;

import kotlin.jvm.internal.Intrinsics;

public final class PastBookingsClickListener implements View.OnClickListener {
    public final BookingDetailFragment fragment;

    @Override
    final public void onClick(View view) {
        BookingDetailFragment fragment = this.fragment;
        BookingDetailFragment.Companion companion = BookingDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OrderDetailPresenter orderDetailPresenter = fragment.presenter;
        if (orderDetailPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Only Cancellable is handled, so tapping again once the state is CancelError does nothing
        // here.
        if (Intrinsics.areEqual(orderDetailPresenter.state.cancelState, OrderDetailState.CancelState.Cancellable.INSTANCE)) {
            OrderDetailState orderDetailState = OrderDetailState.copy(orderDetailPresenter.state, null, null, OrderDetailState.CancelState.CancelError.INSTANCE, 3);
            orderDetailPresenter.state = orderDetailState;
            OrderDetailView orderDetailView = orderDetailPresenter.view;
            // The new state is stored on the presenter even when no view is attached.
            if (orderDetailView != null) {
                orderDetailView.render(orderDetailState);
            }
        }
    }

    public PastBookingsClickListener(BookingDetailFragment fragment) {
        this.fragment = fragment;
    }
}
