/*
 * Click handler on the profile edit screen that resolves the localized birthday error text on tap
 * and shows it through the fragment's showError.
 */
package app.avatar.view;

import android.view.View;

import su.ralrotro.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdayErrorClickListener implements View.OnClickListener {
    public final ProfileEditFragment owner;

    public BirthdayErrorClickListener(ProfileEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ProfileEditFragment fragment = this.owner;
        int flag = ProfileEditFragment.initialFlag;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Fragment.getString needs an attached context and throws without one, so this handler
        // must only fire while the fragment is attached.
        String message = fragment.getString(R.string.profile_edit_birthday_error);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.profile_edit_birthday_error)");
        fragment.showError(message);
    }
}
