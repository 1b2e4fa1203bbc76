package app.filters.pager;

import j.l.b.c0;
import j.l.b.h0;
import j.l.b.m_2;

import java.util.ArrayList;
import java.util.List;

import o.n.c.i_2;

/**
 * fragments and pageTitles are parallel lists; addPage appends to both, so index n is always one
 * page and its title.
 */
public final class FiltersPagerAdapter extends h0 {
    public final List<m_2> fragments;
    public final List<String> pageTitles;

    public FiltersPagerAdapter(c0 fm) {
        super(fm);
        i_2.e(fm, "fm");
        this.fragments = new ArrayList<>();
        this.pageTitles = new ArrayList<>();
    }

    @Override
    public int c() {
        return this.fragments.size();
    }

    @Override
    public CharSequence e(int position) {
        // position must be below the number of pages added, else get throws.
        return (CharSequence) this.pageTitles.get(position);
    }

    @Override
    public m_2 l(int position) {
        return this.fragments.get(position);
    }

    public final void addPage(m_2 fragment, String pageTitle) {
        i_2.e(fragment, "fragment");
        i_2.e(pageTitle, "pageTitle");
        this.fragments.add(fragment);
        this.pageTitles.add(pageTitle);
    }
}
