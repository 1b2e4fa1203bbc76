/*
 * Function that wraps a list of mapped items in a new PagedList carrying the paging data of the
 * PagedList it was built with. RestaurantListFlatMapper uses it to restore that data after the
 * items are rebuilt one by one.
 */
package restaurant.list.mapper;

import io.reactivex.functions.Function;

import java.util.List;

import app.server.config.PagedList;

import kotlin.jvm.internal.Intrinsics;

public final class PagedListMapper implements Function {
    public final PagedList restaurantItems;

    @Override
    public final Object apply(Object obj) {
        PagedList pagedList = this.restaurantItems;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(pagedList, "$restaurantItems");
        Intrinsics.checkNotNullParameter(list, "restaurantListItems");
        // An empty list still yields a PagedList with the original page, flags and total.
        return new PagedList(list, pagedList.page, pagedList.hasNext, pagedList.hasPrev, pagedList.total);
    }

    public PagedListMapper(PagedList pagedList) {
        this.restaurantItems = pagedList;
    }
}
