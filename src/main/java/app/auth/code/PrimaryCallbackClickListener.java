/*
 * Calls the owning SignUpViewHolder's onAgreementClicked handler on each tap without a null check,
 * so that handler must be set before any tap arrives.
 */
package app.auth.code;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryCallbackClickListener implements View.OnClickListener {
    public final SignUpViewHolder owner;

    public PrimaryCallbackClickListener(final SignUpViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final SignUpViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter((Object)owner, "this$0");
        owner.onAgreementClicked.invoke();
    }
}
