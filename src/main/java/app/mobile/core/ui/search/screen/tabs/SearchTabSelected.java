/*
 * Immutable event holding a non-null search tab; equality compares the tab by reference, so two
 * events for the same tab are equal and hash alike.
 */
package app.mobile.core.ui.search.screen.tabs;

import app.search.screen.SearchTab;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user asked for the search screen, opened on the given tab.
 */
public final class SearchTabSelected {
    public final SearchTab tab;

    public SearchTabSelected(SearchTab tab) {
        // Throws at construction on a null tab, so hashCode never meets null.
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SearchTabSelected && tab == ((SearchTabSelected) other).tab);
    }

    @Override
    public int hashCode() {
        return tab.hashCode();
    }

    @Override
    public String toString() {
        return "SearchTabSelected(tab=" + tab + ")";
    }
}
