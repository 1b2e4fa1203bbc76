/*
 * Replace button handler in the avatar bottom sheet. It asks the parent's AvatarActionListener,
 * when present, to start changing the avatar.
 */
package app.avatar.view;

import android.view.View;

import app.avatar.listener.AvatarActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceAvatarClickListener implements View.OnClickListener {
    public final ChangeAvatarFragment owner;

    public ReplaceAvatarClickListener(ChangeAvatarFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ChangeAvatarFragment fragment = this.owner;
        int count = ChangeAvatarFragment.instanceCount;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AvatarActionListener listener = fragment.listener;
        if (listener != null) {
            listener.onChangeAvatarClick();
        }
        // The sheet is dismissed whether or not a listener was found, so it never stays open after
        // this tap.
        fragment.dismiss();
    }
}
