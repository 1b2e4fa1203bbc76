/*
 * Contract for the event search screen: paged list items, tag states and an error message.
 */
package app.search;

import events.list.items.ListItem;
import app.favorites.paging.PagedView;
import app.feed.state.ItemsView;

public interface EventSearchView extends PagedView<ListItem>, ItemsView {
    void showError(String message);
}
