/*
 * Starts cancelling the shown booking when its cancel state is CancelError. It switches the
 * presenter to CancelInProgress, renders that, then sends the cancel request for the booking's id.
 * The request runs on the presenter's background scheduler and its result arrives on the main
 * scheduler. Its subscription joins the presenter's disposables, so clearing them drops the
 * pending callback.
 */
package app.profile.ui;

import io.reactivex.rxkotlin.DisposableKt;

import android.view.View;

import app.bookings.presentation.OnOrderError;
import app.bookings.presentation.OnRetryClicked;
import app.bookings.presentation.OrderDetailPresenter;
import app.bookings.presentation.OrderDetailView;
import app.bookings.presentation.OrderDetailView.OrderDetailState;
import app.booking.usecase.BookingInteractor;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class CancelBookingClickListener implements View.OnClickListener {
    public final BookingDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        BookingDetailFragment fragment = this.fragment;
        BookingDetailFragment.Companion companion = BookingDetailFragment.Companion;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OrderDetailPresenter presenter = fragment.presenter;
        // The presenter is a late-set property, so a tap before it is set throws instead of
        // cancelling.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Any other cancel state, including one already in progress, ignores the tap. A second tap
        // therefore cannot send the request twice.
        if (!Intrinsics.areEqual(presenter.state.cancelState, OrderDetailState.CancelState.CancelError.INSTANCE)) {
            return;
        }
        OrderDetailState state = OrderDetailState.copy(presenter.state, null, null, OrderDetailState.CancelState.CancelInProgress.INSTANCE, 3);
        presenter.state = state;
        OrderDetailView view2 = presenter.view;
        if (view2 != null) {
            view2.render(state);
        }
        CompositeDisposable disposable = presenter.disposables;
        BookingInteractor interactor = presenter.profileOrderInteractor;
        long bookingId = presenter.state.bookingListItem.booking.id;

        // The call goes straight to the interactor's repository with the booking id read just
        // above.
        Completable source = interactor.bookingRepository.cancelBooking(bookingId)
                .subscribeOn(presenter.backgroundScheduler).observeOn(presenter.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(source, "profileOrderInteractor\n                .cancelBooking(state.bookingListItem.booking.id)\n                .subscribeOn(backgroundScheduler)\n                .observeOn(mainScheduler)");
        // subscribeBy takes the error handler first and the completion handler second.
        // OnOrderError gets a failure, and OnRetryClicked runs when the cancel completes.
        DisposableKt.plusAssign(disposable, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(source, new OnOrderError(presenter), new OnRetryClicked(presenter)));
    }

    public CancelBookingClickListener(BookingDetailFragment fragment) {
        this.fragment = fragment;
    }
}
