/*
 * Next-button handler for the location page. It asks the parent fragment to show the following
 * page. A click does nothing when there is no parent or the parent does not implement
 * PageAdvancer.
 */
package app.onboarding;

import android.view.View;

import app.onboarding.callback.PageAdvancer;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class NextPageListener implements View.OnClickListener {
    public final GeoOnboardingFragment fragment;

    public NextPageListener(GeoOnboardingFragment geoOnboardingFragment) {
        this.fragment = geoOnboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PageAdvancer pageAdvancer;
        GeoOnboardingFragment geoOnboardingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(geoOnboardingFragment, "this$0");
        // A fragment added directly to an activity has no parent fragment. instanceof is false for
        // null, so that case takes the null branch.
        Fragment parentFragment = geoOnboardingFragment.getParentFragment();
        if (parentFragment instanceof PageAdvancer) {
            pageAdvancer = (PageAdvancer) parentFragment;
        } else {
            pageAdvancer = null;
        }
        if (pageAdvancer != null) {
            pageAdvancer.showNextPage();
        }
    }
}
