/*
 * Tapping moves an order's cancel state from CancelError back to Cancellable. The new state is
 * stored on the fragment's presenter and rendered if a view is attached. A tap in any other cancel
 * state does nothing.
 */
package app.profile.ui;

import android.view.View;

import app.bookings.presentation.OrderDetailPresenter;
import app.bookings.presentation.OrderDetailView;
import app.bookings.presentation.OrderDetailView.OrderDetailState;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveBookingsClickListener implements View.OnClickListener {
    public final BookingDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        BookingDetailFragment fragment = this.fragment;
        BookingDetailFragment.Companion companion = BookingDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OrderDetailPresenter orderPresenter = fragment.presenter;
        // The presenter is a late-set property. The helper throws, so the next throw only ends the
        // branch.
        if (orderPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        if (!Intrinsics.areEqual(orderPresenter.state.cancelState, OrderDetailState.CancelState.CancelError.INSTANCE)) {
            return;
        }
        OrderDetailState state = OrderDetailState.copy(orderPresenter.state, null, null, OrderDetailState.CancelState.Cancellable.INSTANCE, 3);
        orderPresenter.state = state;
        OrderDetailView view2 = orderPresenter.view;
        // With no attached view the new state is still kept on the presenter.
        if (view2 != null) {
            view2.render(state);
        }
    }

    public ActiveBookingsClickListener(BookingDetailFragment fragment) {
        this.fragment = fragment;
    }
}
