/*
 * Opens the context menu of the owning SignUpViewHolder's container view on each tap; the tapped
 * view itself is not used.
 */
package app.auth.code;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ContextMenuClickListener implements View.OnClickListener {
    public final SignUpViewHolder owner;

    public ContextMenuClickListener(final SignUpViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final SignUpViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter((Object)owner, "this$0");
        owner.containerView.showContextMenu();
    }
}
