/*
 * Opens the restaurant feedback dialog for the booking's restaurant when tapped. It does nothing
 * if the booking has no restaurant item, the fragment has no activity, or a dialog under the same
 * tag is already shown.
 */
package app.profile.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.feedback.compose.ComposeRestaurantFeedbackFragment;
import app.restaurant.list.model2.RestaurantListItem;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDialogClickListener implements View.OnClickListener {
    public final BookingDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        BookingDetailFragment fragment = this.fragment;
        BookingDetailFragment.Companion companion = BookingDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RestaurantListItem restaurant = fragment.getBooking().restaurantItem;
        // Without a restaurant item there is nothing to give feedback on, so the tap is ignored.
        if(restaurant == null)
            return;
        FragmentActivity activity = fragment.getActivity();
        FragmentManager manager = null;
        if(activity != null){
            FragmentManager activityManager = activity.getSupportFragmentManager();
            // The tag lookup keeps repeated taps from stacking dialogs. It finds the one shown
            // below because show uses the same tag string.
            if (activityManager != null && activityManager.findFragmentByTag("ComposeRestaurantFeedbackDialogFragment") == null) {
                manager = activityManager;
            }
        }
        if(manager != null) {
            Objects.requireNonNull(ComposeRestaurantFeedbackFragment.Companion);
            Intrinsics.checkNotNullParameter(restaurant, "restaurant");
            ComposeRestaurantFeedbackFragment dialog = new ComposeRestaurantFeedbackFragment();
            // The restaurant is stored on the dialog through its first property delegate before
            // the dialog is shown.
            dialog.restaurantDelegate.setValue(dialog, ComposeRestaurantFeedbackFragment.propertyDelegates[0], restaurant);
            dialog.show(manager, "ComposeRestaurantFeedbackDialogFragment");
        }
    }

    public FeedbackDialogClickListener(BookingDetailFragment fragment){
        this.fragment = fragment;
    }
}
