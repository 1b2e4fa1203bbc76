/*
 * Click handler for the profile edit screen's back control. It hands the tap to the hosting
 * activity's back handling, and a tap does nothing once the fragment has no activity.
 */
package app.avatar.view;

import android.view.View;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressClickListener implements View.OnClickListener {
    public final ProfileEditFragment owner;

    public BackPressClickListener(ProfileEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.owner;
        int flag = ProfileEditFragment.initialFlag;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
