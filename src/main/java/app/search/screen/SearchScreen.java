package app.search.screen;

import app.delivery.search.SearchFragment;

import d.b.a.a.GeneratedOutlineSupport;
import d.f.c.a.n.FragmentScreen;

import j.l.b.Fragment;
import j.l.b.FragmentFactory;

import java.util.Objects;

import o.n.c.Intrinsics;

/**
 * Screen value whose equality and hash depend only on initialTab, so two screens for the same tab
 * are equal.
 */
public final class SearchScreen implements FragmentScreen {
    public final SearchTab initialTab;

    /**
     * Without an argument the screen opens on RESTAURANTS.
     */
    public SearchScreen() {
        SearchTab searchTab = SearchTab.RESTAURANTS;
        Intrinsics.e(searchTab, "initialTab");
        this.initialTab = searchTab;
    }

    @Override
    public boolean c() {
        j.o.y.a.k(this);
        return true;
    }

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        Intrinsics.e(factory, "factory");
        SearchFragment.CompanionObject companionObject = SearchFragment.companion;
        // The tab is passed as its ordinal, so reordering SearchTab constants changes which tab
        // opens.
        int ordinal = this.initialTab.ordinal();
        Objects.requireNonNull(companionObject);
        SearchFragment searchFragment = new SearchFragment();
        searchFragment.initialTab.setValue(searchFragment, SearchFragment.properties[0], ordinal);
        return searchFragment;
    }

    @Override
    public String e() {
        return j.o.y.a.r(this);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchScreen)) {
            return false;
        }
        return this.initialTab == ((SearchScreen) obj).initialTab;
    }

    public int hashCode() {
        return this.initialTab.hashCode();
    }

    public String toString() {
        StringBuilder builder = GeneratedOutlineSupport.r("SearchScreen(initialTab=");
        builder.append(this.initialTab);
        builder.append(')');
        return builder.toString();
    }

    public SearchScreen(SearchTab searchTab) {
        Intrinsics.e(searchTab, "initialTab");
        this.initialTab = searchTab;
    }

    // Bit 1 of the mask selects the default RESTAURANTS tab.
    public SearchScreen(SearchTab searchTab, int mask) {
        SearchTab tab;
        if ((mask & 1) != 0) {
            tab = SearchTab.RESTAURANTS;
        } else {
            tab = null;
        }
        Intrinsics.e(tab, "initialTab");
        this.initialTab = tab;
    }
}
