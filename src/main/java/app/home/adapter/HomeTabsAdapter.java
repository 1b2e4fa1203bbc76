/*
 * Feeds a fragment pager a fixed pair of onboarding pages, geolocation first and then login.
 */
package app.home.adapter;

import app.onboarding.GeoOnboardingFragment;
import app.onboarding.LoginOnboardingFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HomeTabsAdapter extends FragmentPagerAdapter {
    public final List<Fragment> pages;

    public HomeTabsAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        // The list is built when the adapter is constructed, so both fragments exist from the
        // start and getCount returns two.
        this.pages = CollectionsKt.listOf(new Fragment[]{new GeoOnboardingFragment(), new LoginOnboardingFragment()});
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Fragment getItem(int i) {
        return this.pages.get(i);
    }
}
