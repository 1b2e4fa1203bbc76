/*
 * Stamps the given coordinates onto every restaurant card in a paged list and returns a loaded
 * paging state. applyFilter works on a raw page, while applyFilterToState takes an existing state
 * and rewrites it only when it is loaded. Both build a new list rather than changing the input
 * one.
 */
package app.search.reducer;

import app.favorites.paging.PagedView.PagedState;
import app.favorites.paging.PagedView.PagedState.LoadedPagedState;
import app.geo.model.Coordinates;
import app.restaurant.list.model2.RestaurantListItem;
import app.server.config.PagedList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListReducer {
    /**
     * Always returns a LoadedPagedState, even for an empty page, which yields a loaded state
     * holding an empty list.
     */
    public final PagedState<RestaurantListItem> applyFilter(PagedList<RestaurantListItem> items,
                                                            Coordinates coordinates) {
        Intrinsics.checkParameterIsNotNull(items, "items");

        // The capacity hint is the input size when the input is a collection, otherwise 10.
        ArrayList destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));

        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            RestaurantListItem item = (RestaurantListItem) iterator.next();
            // Each card is copied with coordinates supplied as its fourth argument, while the
            // other fields come from the card itself.
            item = RestaurantListItem.copy$default(item, null, null, null, coordinates, 7);
            destination.add(item);
        }

        // Page, hasNext, hasPrev and total are carried over unchanged, so only the item contents
        // differ.
        PagedList<RestaurantListItem> updatedItems =
                new PagedList<>((List) destination,
                items.page, items.hasNext,
                items.hasPrev, items.total);

        return (PagedState<RestaurantListItem>) (new LoadedPagedState(updatedItems));
    }

    public final PagedState<RestaurantListItem> applyFilterToState(PagedState<RestaurantListItem> state,
                                                                   Coordinates coordinates) {
        Intrinsics.checkParameterIsNotNull(state, "state");

        PagedState result;
        if (state instanceof LoadedPagedState) {
            PagedList<RestaurantListItem> items = ((LoadedPagedState) state).items;
            ArrayList destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));

            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                RestaurantListItem item = (RestaurantListItem) iterator.next();
                item = RestaurantListItem.copy$default(item, null, null, null, coordinates, 7);
                destination.add(item);
            }

            PagedList<RestaurantListItem> updatedItems =
                    new PagedList<>((List) destination,
                    items.page,
                    items.hasNext,
                    items.hasPrev,
                    items.total);

            result = (PagedState<RestaurantListItem>) (new LoadedPagedState(updatedItems));
        } else {
            // Any state that is not a LoadedPagedState is returned as the same object, with no
            // coordinates applied.
            result = state;
        }

        return result;
    }

}
