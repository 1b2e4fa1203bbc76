package app.onboarding;

import android.view.View;

import app.onboarding.callback.PageAdvancer;

import j.l.b.m_2;
import j.l.b.p_2;

import java.util.Arrays;

import o.n.c.i_2;

/**
 * Click handler for the geo page's action button: it advances if location access is already
 * granted, otherwise it asks for it.
 */
public final class LocationPermissionListener implements View.OnClickListener {
    public final GeoOnboardingFragment fragment;

    public LocationPermissionListener(GeoOnboardingFragment geoOnboardingFragment) {
        this.fragment = geoOnboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PageAdvancer pageAdvancer;
        GeoOnboardingFragment geoOnboardingFragment = this.fragment;
        int i = GeoOnboardingFragment.DEFAULT_INDEX;
        i_2.e(geoOnboardingFragment, "this$0");
        i_2.e(geoOnboardingFragment, "<this>");
        p_2 activity = geoOnboardingFragment.y1();
        // The same array is passed both to the check and to the request, so both always cover the
        // same two permissions.
        String[] strArr = LocationPermissions.LOCATION_PERMISSIONS;
        // When the check passes, no dialog is shown and the page advances straight away, just as
        // the next button does.
        if (t.a.a.a(activity, (String[]) Arrays.copyOf(strArr, strArr.length))) {
            m_2 m_2Var = geoOnboardingFragment.I;
            if (m_2Var instanceof PageAdvancer) {
                pageAdvancer = (PageAdvancer) m_2Var;
            } else {
                pageAdvancer = null;
            }
            if (pageAdvancer != null) {
                pageAdvancer.showNextPage();
                return;
            }
            return;
        }
        // Request code 3 must match the code that GeoOnboardingFragment.m1 checks, or a grant
        // would never advance the page.
        geoOnboardingFragment.x1(strArr, 3);
    }
}
