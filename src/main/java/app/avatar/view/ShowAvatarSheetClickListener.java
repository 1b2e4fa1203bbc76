/*
 * Click handler on the profile edit screen that opens the avatar bottom sheet in the fragment's
 * child fragment manager under a fixed tag.
 */
package app.avatar.view;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAvatarSheetClickListener implements View.OnClickListener {
    public final ProfileEditFragment owner;

    public ShowAvatarSheetClickListener(ProfileEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.owner;
        int flag = ProfileEditFragment.initialFlag;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Using the child manager makes this fragment the sheet's parent, which is where
        // ChangeAvatarFragment looks for its AvatarActionListener.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        // Only shows the sheet when it is not already attached
        if (((fragmentManager.findFragmentByTag("ChangeAvatarBottomSheetDialogFragment") == null ? 1 : 0) != 0 ? fragmentManager : null) != null) {
            // Showing under the same tag the check above looks up is what lets the next tap find
            // this sheet and skip adding a second one.
            new ChangeAvatarFragment().show(fragmentManager, "ChangeAvatarBottomSheetDialogFragment");
        }
    }
}
