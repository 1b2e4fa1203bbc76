/*
 * Lowers the owning GuestCounterHolder's guest count by one on each click.
 */
package app.restaurant.card;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DecrementClickListener implements View.OnClickListener {
    public final GuestCounterHolder owner;

    public DecrementClickListener(GuestCounterHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        GuestCounterHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // No bound is checked here: with guestCount at 1, the call becomes setGuestCount(0), and
        // any limit is left to setGuestCount.
        owner.setGuestCount(owner.guestCount - 1);
    }
}
