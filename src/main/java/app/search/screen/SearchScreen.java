/*
 * Cicerone screen that opens the search fragment on a chosen tab, SearchTab.RESTAURANTS unless
 * another one is given. createFragment passes the tab's ordinal into the new fragment's initialTab
 * property, and two screens compare equal when their tabs match.
 */
package app.search.screen;

import app.delivery.search.SearchFragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SearchScreen implements FragmentScreen {
    public final SearchTab initialTab;

    public SearchScreen() {
        SearchTab searchTab = SearchTab.RESTAURANTS;
        Intrinsics.checkNotNullParameter(searchTab, "initialTab");
        this.initialTab = searchTab;
    }

    @Override
    public boolean getClearContainer() {
        // Container clearing and the screen key both follow FragmentScreen's default
        // implementations.
        return FragmentScreen.DefaultImpls.getClearContainer(this);
    }

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        SearchFragment.CompanionObject companionObject = SearchFragment.companion;
        // The fragment receives the ordinal, so RESTAURANTS passes 0 and EVENTS passes 1;
        // reordering SearchTab changes what the fragment receives.
        int ordinal = this.initialTab.ordinal();
        Objects.requireNonNull(companionObject);
        SearchFragment searchFragment = new SearchFragment();
        // Sets the fragment's first delegated property, its initial tab, before the fragment is
        // returned.
        searchFragment.initialTab.setValue(searchFragment, SearchFragment.delegatedProperties[0], ordinal);
        return searchFragment;
    }

    @Override
    public String getScreenKey() {
        return FragmentScreen.DefaultImpls.getScreenKey(this);
    }

    /**
     * Equality rests on the tab alone, so two screens for EVENTS are equal and hash alike.
     */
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
        StringBuilder builder = new StringBuilder("SearchScreen(initialTab=");
        builder.append(this.initialTab);
        builder.append(')');
        return builder.toString();
    }

    public SearchScreen(SearchTab searchTab) {
        Intrinsics.checkNotNullParameter(searchTab, "initialTab");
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
        Intrinsics.checkNotNullParameter(tab, "initialTab");
        this.initialTab = tab;
    }
}
