package app.photo.adapter;

import j.l.b.c0;
import j.l.b.h0;
import j.l.b.m_2;

import java.util.List;

import o.n.c.i_2;

/**
 * Photo preview (swipeable) pager adapter
 */
public final class PhotoPagerAdapter extends h0 {

    /**
     * Page order matches list order; index i of the pager is fragments.get(i).
     */
    public final List<m_2> fragments;

    public PhotoPagerAdapter(c0 fm, List<? extends m_2> fragments) {
        super(fm);
        i_2.e(fm, "fm");
        i_2.e(fragments, "fragments");
        this.fragments = (List<m_2>) fragments;
    }

    @Override
    public int c() {
        // Page count tracks the list size each time it is asked.
        return this.fragments.size();
    }

    @Override
    public m_2 l(int i) {
        // Index must be in 0..size-1, otherwise get throws.
        return this.fragments.get(i);
    }
}
