/*
 * Combines four loaded parts of a restaurant screen with the captured list item into one
 * Restaurant: info, address, a PagedList and a list, together with the item's restaurantItem and
 * rating.
 */
package app.restaurant.interactor;

import app.restaurant.list.model2.RestaurantListItem;

import app.restaurant.model2.Restaurant;
import app.restaurant.model2.RestaurantAddress;
import app.restaurant.model2.RestaurantInfo;

import app.server.config.PagedList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantCombiner<T1, T2, T3, T4, R> implements io.reactivex.functions.Function4<T1, T2, T3, T4, R> {
    public final RestaurantListItem restaurantListItem;

    public RestaurantCombiner(RestaurantListItem restaurantListItem) {
        this.restaurantListItem = restaurantListItem;
    }

    @Override // io.reactivex.functions.Function4
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        Intrinsics.checkParameterIsNotNull(t4, "t4");
        // Arguments are cast by position, so a caller zipping sources must supply them in the
        // order info, address, PagedList, list; any other order throws ClassCastException here.
        List list = (List) t4;
        PagedList pagedList = (PagedList) t3;
        RestaurantAddress restaurantAddress = (RestaurantAddress) t2;
        RestaurantInfo restaurantInfo = (RestaurantInfo) t1;
        RestaurantListItem restaurantListItem = this.restaurantListItem;
        return (R) new Restaurant(restaurantListItem.restaurantItem, restaurantInfo, restaurantAddress, restaurantListItem.rating, pagedList, list);
    }
}
