/*
 * Builds a RestaurantAddress from the captured list item's restaurant id, address and coordinates
 * plus the first taxi offer in the incoming list; it is the last step of loadRestaurantAddress.
 */
package app.restaurant.interactor;

import app.domain.taxi.model.TaxiOffer;

import app.restaurant.list.model2.RestaurantListItem;

import app.restaurant.model2.RestaurantAddress;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantAddressMapper implements Function {
    public final RestaurantListItem restaurantListItem;

    public RestaurantAddressMapper(RestaurantListItem restaurantListItem) {
        this.restaurantListItem = restaurantListItem;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        RestaurantListItem restaurantListItem = this.restaurantListItem;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(restaurantListItem, "$restaurantListItem");
        Intrinsics.checkNotNullParameter(list, "taxis");
        // firstOrNull gives null on an empty list, so after a failed taxi lookup, which is
        // replaced upstream by an empty list, the address is still built, with no taxi.
        return new RestaurantAddress(restaurantListItem.restaurantItem.id, restaurantListItem.restaurantItem.address, restaurantListItem.restaurantItem.coordinates, (TaxiOffer) kotlin.collections.CollectionsKt.firstOrNull(list));
    }
}
