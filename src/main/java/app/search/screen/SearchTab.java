/*
 * Tabs a search screen can open on; their ordinal order matters.
 */
package app.search.screen;

public enum SearchTab {
    RESTAURANTS,
    EVENTS;
}
