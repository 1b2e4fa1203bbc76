/*
 * Handles a click that sends the user to the restaurant's web screen and then closes the
 * fragment's dialog. It reads the booking presenter from the fragment and checks its restaurant
 * state. Only a remote restaurant state supplies an id for the router.
 */
package app.restaurant.detail;

import android.view.View;

import app.restaurant.navigation.Destination;
import app.restaurant.booking.BookingPresenter;
import app.restaurant.booking.BookingView;
import app.restaurant.web.screen.RestaurantWebScreen;

import kotlin.jvm.internal.Intrinsics;

public final class CancelBookingClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        RestaurantFragment fragment = this.fragment;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BookingPresenter bookingPresenter = fragment.presenter;
        BookingView.RestaurantState.Remote remoteState = null;
        // The presenter is a late-set property; clicking before it is assigned throws an
        // uninitialized-property exception instead of continuing with null.
        if (bookingPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        BookingView.RestaurantState restaurantState = bookingPresenter.restaurantState;
        // Any restaurant state other than Remote leaves remoteState null, so no navigation
        // happens.
        if (restaurantState instanceof BookingView.RestaurantState.Remote) {
            remoteState = (BookingView.RestaurantState.Remote) restaurantState;
        }
        if (remoteState != null) {
            String restaurantId = remoteState.restaurant.item.id;
            bookingPresenter.router.navigateTo(new RestaurantWebScreen(new Destination.Restaurant(restaurantId)));
        }
        // Runs whether or not navigation happened, so the dialog always closes on click once the
        // presenter exists.
        fragment.dismissDialog();
    }

    public CancelBookingClickListener(RestaurantFragment fragment) { this.fragment = fragment; }

    public final RestaurantFragment fragment;
}
