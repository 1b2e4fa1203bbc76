/*
 * Turns the list of mapped restaurant items back into a PagedList. It copies page, hasNext,
 * hasPrev and total from the page that was fetched, so paging stays as the repository reported it.
 */
package app.favorite.manager;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.server.config.PagedList;

public final class PagedListRebuilder implements Function {
    public final PagedList restaurantItems;

    public PagedListRebuilder(PagedList pagedList) {
        this.restaurantItems = pagedList;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(this.restaurantItems, "$restaurantItems");
        Intrinsics.checkNotNullParameter(list, "restaurantListItems");
        // The item count matches the source page, because one list item is made per source item.
        return new PagedList(list, this.restaurantItems.page, this.restaurantItems.hasNext, this.restaurantItems.hasPrev, this.restaurantItems.total);
    }
}
