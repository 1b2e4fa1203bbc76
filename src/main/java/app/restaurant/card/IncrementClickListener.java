/*
 * Raises the owning GuestCounterHolder's guest count by one on each click.
 */
package app.restaurant.card;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class IncrementClickListener implements View.OnClickListener {
    public final GuestCounterHolder owner;

    public IncrementClickListener(GuestCounterHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        GuestCounterHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // No upper bound is checked here: with guestCount at 2, the call becomes setGuestCount(3),
        // and any limit is left to setGuestCount.
        owner.setGuestCount(owner.guestCount + 1);
    }
}
