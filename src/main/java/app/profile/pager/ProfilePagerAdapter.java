package app.profile.pager;

import android.content.Context;

import app.profile.ui.FavoritesFragment;
import app.profile.ui.MyCardFragment;
import app.profile.ui.MyOrdersFragment;

import j.l.b.c0;
import j.l.b.h0;
import j.l.b.m_2;

import java.util.List;

import o.k.f_2;
import o.n.c.i_2;

import su.ralrotro.android.R;

/**
 * Адаптер для ViewPager с информацией в профиле пользователя
 */
public final class ProfilePagerAdapter extends h0 {
    public final Context context;
    public final List<m_2> pages;
    public final List<String> titles;

    /**
     * The page and title lists are built in the same order (card, history, favourites), so index i
     * of one matches index i of the other; reorder both together.
     */
    public ProfilePagerAdapter(Context context, c0 fragmentManager) {
        super(fragmentManager);
        i_2.e(context, "context");
        i_2.e(fragmentManager, "fragmentManager");
        this.context = context;
        this.pages = f_2.j(new m_2[]{new MyCardFragment(), new MyOrdersFragment(), new FavoritesFragment()});
        this.titles = f_2.j(new String[]{context.getString(R.string.profile_my_card), context.getString(R.string.profile_history), context.getString(R.string.profile_favourites)});
    }

    /**
     * Page count comes from the fragment list, so adding a fragment without a title would leave
     * titles shorter than pages.
     */
    @Override
    public int c() {
        return this.pages.size();
    }

    /**
     * Returns the same fragment instance each time for a position; position must be within 0..2.
     */
    @Override
    public m_2 l(int i) {
        return this.pages.get(i);
    }

}
