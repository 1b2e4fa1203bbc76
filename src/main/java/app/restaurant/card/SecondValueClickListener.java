/*
 * On click, sends the RestaurantContactsHolder's link field to its onLinkClicked callback.
 */
package app.restaurant.card;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SecondValueClickListener implements View.OnClickListener {
    public final RestaurantContactsHolder owner;

    public SecondValueClickListener(RestaurantContactsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        RestaurantContactsHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The link is read when clicked, so the current value is used. A null link makes the click
        // do nothing.
        String link = owner.link;
        if (link != null) {
            owner.onLinkClicked.invoke(link);
        }

    }
}
