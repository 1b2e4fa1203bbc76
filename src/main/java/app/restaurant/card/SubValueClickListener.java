/*
 * On click, sends the owning MenuHolder's link to its onLinkClicked callback.
 */
package app.restaurant.card;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SubValueClickListener implements View.OnClickListener {
    public final MenuHolder owner;

    public SubValueClickListener(MenuHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        MenuHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The link is read when clicked, and null skips the callback entirely.
        String link = owner.link;
        if (link != null) {
            owner.onLinkClicked.invoke(link);
        }

    }
}
