/*
 * Action-button handler for the location page. If every permission in LocationPermissions is
 * already held, it advances the parent pager at once, but only when that parent implements
 * PageAdvancer. Otherwise it starts a permission request from the fragment with code 3, and the
 * outcome arrives in GeoOnboardingFragment.onRequestPermissionsResult.
 */
package app.onboarding;

import android.view.View;

import app.onboarding.callback.PageAdvancer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class LocationPermissionListener implements View.OnClickListener {
    public final GeoOnboardingFragment fragment;

    public LocationPermissionListener(GeoOnboardingFragment geoOnboardingFragment) {
        this.fragment = geoOnboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PageAdvancer pageAdvancer;
        GeoOnboardingFragment geoOnboardingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(geoOnboardingFragment, "this$0");
        Intrinsics.checkNotNullParameter(geoOnboardingFragment, "<this>");
        // requireActivity throws if the fragment is not attached, unlike the getActivity null
        // check in the close handler.
        FragmentActivity activity = geoOnboardingFragment.requireActivity();
        String[] permissions = LocationPermissions.LOCATION_PERMISSIONS;
        // This is true only when every listed permission is already granted; the check gets a copy
        // of the shared array.
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            Fragment parentFragment = geoOnboardingFragment.getParentFragment();
            if (parentFragment instanceof PageAdvancer) {
                pageAdvancer = (PageAdvancer) parentFragment;
            } else {
                pageAdvancer = null;
            }
            if (pageAdvancer != null) {
                pageAdvancer.showNextPage();
                return;
            }
            return;
        }
        // Request code 3 must match the code that GeoOnboardingFragment.onRequestPermissionsResult checks, or a grant
        // would never advance the page.
        geoOnboardingFragment.requestPermissions(permissions, 3);
    }
}
