/*
 * Calls the owning SignUpViewHolder's onSignUpClicked handler on each tap. Unlike the agreement
 * and policy listeners, it tolerates a handler that has not been set.
 */
package app.auth.code;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryCallbackClickListener implements View.OnClickListener {
    public final SignUpViewHolder owner;

    public SecondaryCallbackClickListener(final SignUpViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final SignUpViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter((Object)owner, "this$0");
        final Function0<Unit> onSignUpClicked = owner.onSignUpClicked;
        // The click is ignored while no sign-up handler is set.
        if (onSignUpClicked != null) {
            onSignUpClicked.invoke();
        }
    }
}
