/*
 * Forwards a click on its view to the delegate's reloadLoyaltyCard callback, so the button it is
 * attached to triggers a card reload.
 */
package app.profile.pager.items;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AltActionClickListener implements View.OnClickListener {
    public final LoyaltyCardDelegate actions;

    public AltActionClickListener(LoyaltyCardDelegate actionsAdapter) {
        this.actions = actionsAdapter;
    }

    @Override
    public final void onClick(View view) {
        LoyaltyCardDelegate actionsAdapter = this.actions;
        // A null delegate fails here, on the first click, not in the constructor.
        Intrinsics.checkNotNullParameter(actionsAdapter, "this$0");
        actionsAdapter.reloadLoyaltyCard.invoke();
    }
}
