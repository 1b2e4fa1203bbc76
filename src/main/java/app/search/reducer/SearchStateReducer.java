/*
 * Applies one updated event to the items of a loaded search result page, leaving any other paging
 * state untouched. The item list is rebuilt by the inherited EventsMapper.updateItems$default
 * helper. The result is wrapped in a new loaded state, with the page and navigation flags copied
 * over.
 */
package app.search.reducer;

import app.events.mapper.EventsMapper;
import app.events.model.EventListItem;
import app.favorites.paging.PagedView.PagedState;
import app.favorites.paging.PagedView.PagedState.LoadedPagedState;
import app.server.config.PagedList;
import events.list.items.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class SearchStateReducer extends EventsMapper {

    public final PagedState<ListItem> reduce(PagedState<ListItem> state, EventListItem updatedEvent) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(updatedEvent, "updatedEvent");

        LoadedPagedState loadedState = null;
        if (state instanceof LoadedPagedState) {
            loadedState = (LoadedPagedState) state;
        }
        LoadedPagedState previousState = loadedState;

        // A null here means the state was not loaded, so nothing is updated.
        if (previousState == null) {
            return state;
        }

        PagedList<ListItem> items = previousState.items;
        // the offset is left to its default value (mask 16)
        PagedList<ListItem> updatedItems = new PagedList<>(
                EventsMapper.updateItems$default(this, items, updatedEvent, false, false, 8, null),
                items.page,
                items.hasNext,
                items.hasPrev,
                0,
                16);
        // A new state object is returned even when no item matched the event.
        return (PagedState<ListItem>) (new LoadedPagedState(updatedItems));
    }
}
