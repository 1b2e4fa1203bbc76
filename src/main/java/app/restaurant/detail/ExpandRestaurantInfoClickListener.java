/*
 * Toggles the expandable restaurant info text between collapsed and expanded on each click,
 * finding the text view in the fragment's current view.
 */
package app.restaurant.detail;

import android.view.View;

import androidx.fragment.app.Fragment;

import at.blogc.android.views.ExpandableTextView;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class ExpandRestaurantInfoClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View clickedView) {
        Fragment fragment = this.fragment;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The lookup happens on each click, so the fragment's view must exist when the click
        // arrives.
        View view = fragment.getView();
        ((ExpandableTextView) (view == null ? null : view.findViewById(R.id.restaurantInfo))).toggle();
    }

    public ExpandRestaurantInfoClickListener(RestaurantFragment fragment) { this.fragment = fragment; }

    public final RestaurantFragment fragment;
}
