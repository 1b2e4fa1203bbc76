/*
 * Supplies the three profile pages to a fragment pager. The constructor builds the card, orders
 * and favourites fragments once, in that order, and resolves their titles from string resources in
 * the same order. getCount and getItem read from that fixed list, so the pager's page count and
 * page order come straight from it.
 */
package app.profile.pager;

import android.content.Context;

import app.profile.ui.FavoritesFragment;
import app.profile.ui.MyCardFragment;
import app.profile.ui.MyOrdersFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

/**
 * Адаптер для ViewPager с информацией в профиле пользователя
 */
public final class ProfilePagerAdapter extends FragmentPagerAdapter {
    public final Context context;
    /**
     * Its positions are 0 card, 1 orders and 2 favourites; titles at the same index belong to the
     * same page.
     */
    public final List<Fragment> pages;
    public final List<String> titles;

    public ProfilePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.context = context;
        this.pages = CollectionsKt.listOf(new Fragment[]{new MyCardFragment(), new MyOrdersFragment(), new FavoritesFragment()});
        // These strings come from context when the adapter is built, so they stay in the
        // constructor's locale until a new adapter is made.
        this.titles = CollectionsKt.listOf(new String[]{context.getString(R.string.profile_my_card), context.getString(R.string.profile_history), context.getString(R.string.profile_favourites)});
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Fragment getItem(int i) {
        // The pager asks only for positions below getCount, which is 3; any other index makes
        // List.get throw IndexOutOfBoundsException.
        return this.pages.get(i);
    }

}
