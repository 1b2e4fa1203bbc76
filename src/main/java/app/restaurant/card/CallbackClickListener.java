/*
 * Forwards clicks to the owning MenuHolder's onToBookClicked callback, with no argument and
 * ignoring the clicked view.
 */
package app.restaurant.card;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackClickListener implements View.OnClickListener {
    public final MenuHolder owner;

    public CallbackClickListener(MenuHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        MenuHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.onToBookClicked.invoke();
    }
}
