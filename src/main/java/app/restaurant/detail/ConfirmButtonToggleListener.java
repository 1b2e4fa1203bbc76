/*
 * Ties the enabled state of the confirm-booking button to a checkbox. Each checked-state change
 * looks up the button in the fragment's current view and enables it when checked, disables it when
 * unchecked.
 */
package app.restaurant.detail;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class ConfirmButtonToggleListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        Fragment fragment = this.fragment;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The button is found anew on every change, so the fragment's view must exist when the box
        // is toggled.
        View view = fragment.getView();
        ((MaterialButton) (view == null ? null : view.findViewById(R.id.confirmBookingButton))).setEnabled(checked);
    }

    public ConfirmButtonToggleListener(RestaurantFragment fragment) { this.fragment = fragment; }

    public final RestaurantFragment fragment;
}
