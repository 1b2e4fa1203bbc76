package app.avatar.view;

import android.view.View;

import su.ralrotro.android.R;

import o.n.c.i_2;

/**
 * Tap on the birthday error indicator, which shows the stored birthday error text.
 */
public final class BirthdayErrorClickListener implements View.OnClickListener {
    public final ProfileEditFragment owner;

    public BirthdayErrorClickListener(ProfileEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ProfileEditFragment fragment = this.owner;
        int flag = ProfileEditFragment.initialFlag;
        i_2.e(fragment, "this$0");
        String message = fragment.M0(R.string.profile_edit_birthday_error);
        i_2.d(message, "getString(R.string.profile_edit_birthday_error)");
        fragment.showError(message);
    }
}
