package app.avatar.view;

import android.view.View;

import j.l.b.c0;
import j.l.b.m_2;

import o.n.c.i_2;

/**
 * Opens the avatar sheet from the profile edit screen, keyed by a fixed tag in the child fragment
 * manager.
 */
public final class ShowAvatarSheetClickListener implements View.OnClickListener {
    public final ProfileEditFragment owner;

    public ShowAvatarSheetClickListener(ProfileEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        m_2 fragment = this.owner;
        int flag = ProfileEditFragment.initialFlag;
        i_2.e(fragment, "this$0");
        c0 fragmentManager = fragment.t0();
        // Only shows the sheet when it is not already attached
        if (((fragmentManager.I("ChangeAvatarBottomSheetDialogFragment") == null ? 1 : 0) != 0 ? fragmentManager : null) != null) {
            new ChangeAvatarFragment().X1(fragmentManager, "ChangeAvatarBottomSheetDialogFragment");
        }
    }
}
