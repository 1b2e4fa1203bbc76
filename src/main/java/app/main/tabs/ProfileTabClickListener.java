/*
 * Handles clicks on the profile tab by asking the given MainFragment to navigate to
 * MainScreenTab.PROFILE.
 */
package app.main.tabs;

import android.view.View;

import app.screen.main.MainScreenTab;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileTabClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    @Override
    public final void onClick(View view) {
        MainFragment fragment = this.fragment;
        int i = MainFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Navigation only; the profile tab view becomes selected when ScreenChangedRef handles the
        // resulting screen key.
        fragment.openScreen(MainScreenTab.PROFILE);
    }

    public ProfileTabClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
