/*
 * Rebuilds a page of restaurant items by passing the given coordinates into a copy of every item,
 * keeping the order and the page, hasNext, hasPrev and total values.
 */
package app.state.reducer;

import app.geo.model.Coordinates;
import app.restaurant.list.model2.RestaurantListItem;
import app.server.config.PagedList;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListUpdater {
    public final PagedList<RestaurantListItem> applyImage(PagedList<RestaurantListItem> items, Coordinates coordinates) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Capacity is the page's size when it is a Collection and 10 otherwise; an empty page
        // yields an empty page with the same paging.
        ArrayList<RestaurantListItem> newItems = new ArrayList<RestaurantListItem>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));

        for (RestaurantListItem item : items) {
            RestaurantListItem result = RestaurantListItem.copy(item, null, null, null, coordinates, 7);
            newItems.add(result);
        }

        return new PagedList<>(newItems, items.page, items.hasNext, items.hasPrev, items.total);
    }
}
