/*
 * Opens the booking policy in a web dialog when clicked. It reads the policy title and the booking
 * rules URL from string resources on the held fragment, wraps the URL with toPdfViewerUrl, and
 * hands both to the fragment's openWebDialog.
 */
package app.restaurant.detail;

import android.view.View;

import app.util.ext.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class BookingPolicyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        RestaurantFragment fragment = this.fragment;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String title = fragment.getString(R.string.booking_policy_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.booking_policy_title)");
        String url = fragment.getString(R.string.booking_rules);
        Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.booking_rules)");
        // The raw rules URL is passed through toPdfViewerUrl before display, so the dialog loads
        // the wrapped viewer address rather than the resource string itself.
        fragment.openWebDialog(title, ExtensionsKt.toPdfViewerUrl(url));
    }

    public BookingPolicyClickListener(RestaurantFragment fragment) { this.fragment = fragment; }

    public final RestaurantFragment fragment;
}
