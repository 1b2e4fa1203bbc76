/*
 * Swipe-to-refresh handler for a MyOrdersFragment: each pull asks its BookingListPresenter to
 * reload the booking list.
 */
package app.profile.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bookings.presentation.BookingListPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Слушатель на перезагрузку данных по списку бронирований пользователя
 */
public final class PresenterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyOrdersFragment owner;

    public PresenterRefreshListener(MyOrdersFragment owner) { this.owner = owner; }

    @Override public final void onRefresh() {
        MyOrdersFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        BookingListPresenter presenter = owner.presenter;
        if (presenter != null) {
            // The listener only starts the reload; the presenter handles the result.
            presenter.loadBookings();
        } else {
            // Throws UninitializedPropertyAccessException if the presenter is still null.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }
}
