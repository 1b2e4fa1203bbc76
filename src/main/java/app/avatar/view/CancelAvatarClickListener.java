/*
 * Cancel button handler in the avatar bottom sheet. It closes the sheet without calling the avatar
 * listener, so the parent fragment is told nothing.
 */
package app.avatar.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelAvatarClickListener implements View.OnClickListener {
    public final ChangeAvatarFragment owner;

    public CancelAvatarClickListener(ChangeAvatarFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment = this.owner;
        int count = ChangeAvatarFragment.instanceCount;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }
}
