/*
 * Supplies a ViewPager with page fragments and tab titles, which addPage appends in pairs. The
 * page count is the number of fragments added so far.
 */
package app.filters.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept parallel to pageTitles: addPage appends to both, so index i in one list belongs to
     * index i in the other.
     */
    public final List<Fragment> fragments;
    public final List<String> pageTitles;

    public FiltersPagerAdapter(FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.fragments = new ArrayList<>();
        this.pageTitles = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the added pages makes List.get throw IndexOutOfBoundsException.
        return (CharSequence) this.pageTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    /**
     * Pages are only ever appended, so a page's position is the order in which it was added.
     */
    public final void addPage(Fragment fragment, String pageTitle) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
        this.fragments.add(fragment);
        this.pageTitles.add(pageTitle);
    }
}
