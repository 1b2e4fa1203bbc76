/*
 * Back button handler for the profile contacts screen, wired in onViewCreated. It passes the tap
 * to the hosting activity's back handling and ignores it when the fragment has no activity.
 */
package app.profile.contact.screen;

import android.view.View;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final ProfileContactsFragment owner;

    public BackClickListener(ProfileContactsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.owner;
        int count = ProfileContactsFragment.instanceCount;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
