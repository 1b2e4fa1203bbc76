/*
 * On click, sends another of the RestaurantContactsHolder's link fields to its onLinkClicked
 * callback.
 */
package app.restaurant.card;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdValueClickListener implements View.OnClickListener {
    public final RestaurantContactsHolder owner;

    public ThirdValueClickListener(RestaurantContactsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        RestaurantContactsHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The link is read when clicked, not when the listener is built. A null link makes the
        // click do nothing.
        String link = owner.facebookLink;
        if (link != null) {
            owner.onLinkClicked.invoke(link);
        }

    }
}
