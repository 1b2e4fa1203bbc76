/*
 * Click handler for the onboarding close button. It makes the host fragment's activity act as if
 * Back were pressed, and ignores a click that arrives once the fragment has no activity.
 */
package app.onboarding;

import android.view.View;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final OnboardingFragment fragment;

    public CloseClickListener(OnboardingFragment onboardingFragment) {
        this.fragment = onboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment onboardingFragment = this.fragment;
        int i = OnboardingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
        ComponentActivity activity = onboardingFragment.getActivity();
        // getActivity returns null when the fragment is detached, so a late click does nothing
        // instead of throwing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
