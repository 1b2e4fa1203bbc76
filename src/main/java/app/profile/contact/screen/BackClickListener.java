package app.profile.contact.screen;

import android.view.View;

import androidx.activity.ComponentActivity;

import j.l.b.m_2;

import o.n.c.i_2;

/**
 * Back button on the contacts screen, delegating to the host activity's back handling.
 */
public final class BackClickListener implements View.OnClickListener {
    public final ProfileContactsFragment owner;

    public BackClickListener(ProfileContactsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        m_2 fragment = this.owner;
        int count = ProfileContactsFragment.instanceCount;
        i_2.e(fragment, "this$0");
        ComponentActivity activity = fragment.r0();
        // The fragment may already be detached, in which case there is no activity and the tap
        // does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
