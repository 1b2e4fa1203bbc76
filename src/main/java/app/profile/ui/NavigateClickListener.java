/*
 * Opens the settings screen through the main profile presenter's router when tapped.
 */
package app.profile.ui;

import android.view.View;

import app.bookings.presentation.ProfilePresenter;
import app.settings.di.SettingsScreenFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateClickListener implements View.OnClickListener {
    /**
     * The presenter is read from this fragment at click time, so one set after the listener was
     * created is still used.
     */
    public final MainProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        MainProfileFragment fragment = this.fragment;
        int NO_ID = MainProfileFragment.NO_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ProfilePresenter presenter = fragment.presenter;
        // The presenter is a late-set property. A tap before it is set throws
        // UninitializedPropertyAccessException instead of navigating.
        if (presenter != null) {
            // Goes to the settings screen through the presenter's router.
            presenter.router.navigateTo(SettingsScreenFactory.instance);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public NavigateClickListener(MainProfileFragment fragment) {
        this.fragment = fragment;
    }
}
