/*
 * Menu item handler that stores the chosen gender on the profile edit fragment and shows that
 * gender's text in the gender field.
 */
package app.avatar.view;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.user.model.Gender;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class GenderMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final ProfileEditFragment owner;

    public GenderMenuItemListener(ProfileEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProfileEditFragment fragment = this.owner;
        int flag = ProfileEditFragment.initialFlag;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The menu item id is used as an index into Gender.values(), so item ids 0, 1, 2 map to
        // the first, second and third constants; any id outside that range throws
        // ArrayIndexOutOfBoundsException.
        fragment.gender = Gender.values()[menuItem.getItemId()];
        View view = fragment.getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.genderText))).setText(fragment.gender.getValue());
        // Returning true marks the menu click as handled.
        return true;
    }
}
