/*
 * Feeds a fixed list of fragments to a ViewPager: the page count is the list size, and page index
 * i returns the fragment at index i.
 */
package app.photo.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Photo preview (swipeable) pager adapter
 */
public final class PhotoPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments;

    public PhotoPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        // The list is kept by reference, so the pager reads whatever the caller's list holds;
        // getItem throws for an index outside it.
        this.fragments = (List<Fragment>) fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }
}
