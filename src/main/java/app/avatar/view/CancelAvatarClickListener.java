package app.avatar.view;

import android.view.View;

import o.n.c.i_2;

/**
 * Cancel button on the avatar sheet; it only closes the sheet and tells the parent nothing.
 */
public final class CancelAvatarClickListener implements View.OnClickListener {
    public final ChangeAvatarFragment owner;

    public CancelAvatarClickListener(ChangeAvatarFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        d.h.a.f.h.e fragment = this.owner;
        int count = ChangeAvatarFragment.instanceCount;
        i_2.e(fragment, "this$0");
        fragment.P1();
    }
}
