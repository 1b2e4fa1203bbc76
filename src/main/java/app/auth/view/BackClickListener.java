/*
 * Makes the tapped view act like the system back button for the given AuthFragment by calling
 * onBackPressed on the fragment's activity.
 */
package app.auth.view;

import android.view.View;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final AuthFragment fragment;

    public BackClickListener(final AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final Fragment fragment = this.fragment;
        final AuthFragment.Companion companion = AuthFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
        final ComponentActivity activity = fragment.getActivity();
        // getActivity() is null while the fragment is not attached, and the tap then does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
