/*
 * Function stage for an RxJava chain. It takes a PagedList of RestaurantListItem and returns a new
 * PagedList with the same paging data and a subset of its items.
 */
package restaurant.list.mapper;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import app.server.config.PagedList;
import app.restaurant.list.model2.RestaurantListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only the list items whose restaurant has a delivery link.
 */
public final class NamedItemFilter implements Function {
    public static final NamedItemFilter INSTANCE = new NamedItemFilter();

    @Override
    public final Object apply(Object obj) {
        PagedList pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(pagedList, "items");
        Iterable iterable = pagedList;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            // An empty deliveryLink excludes the item; RestaurantItem's constructor checks keep
            // deliveryLink non-null, so length() always has a string to measure.
            if (((RestaurantListItem) next).restaurantItem.deliveryLink.length() > 0) {
                arrayList.add(next);
            }
        }
        // page, hasNext, hasPrev and total are copied from the input, not recomputed from the kept
        // items.
        return new PagedList(arrayList, pagedList.page, pagedList.hasNext, pagedList.hasPrev, pagedList.total);
    }
}
