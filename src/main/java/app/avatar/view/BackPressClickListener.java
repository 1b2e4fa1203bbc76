package app.avatar.view;

import android.view.View;

import androidx.activity.ComponentActivity;

import j.l.b.m_2;

import o.n.c.i_2;

/**
 * Back button on the profile edit screen, delegating to the host activity.
 */
public final class BackPressClickListener implements View.OnClickListener {
    public final ProfileEditFragment owner;

    public BackPressClickListener(ProfileEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        m_2 fragment = this.owner;
        int flag = ProfileEditFragment.initialFlag;
        i_2.e(fragment, "this$0");
        ComponentActivity activity = fragment.r0();
        // Does nothing when the fragment is no longer attached to an activity.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
