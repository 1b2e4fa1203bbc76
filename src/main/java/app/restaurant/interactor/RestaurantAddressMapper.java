package app.restaurant.interactor;

import app.domain.taxi.model.TaxiOffer;

import app.restaurant.list.model2.RestaurantListItem;

import app.restaurant.model2.RestaurantAddress;

import c.a.y.g;

import java.util.List;

import o.n.c.i_2;

/**
 * Builds the address from the captured item's id, address and coordinates plus the first taxi
 * offer.
 */
public final class RestaurantAddressMapper implements g {
    public final RestaurantListItem restaurantListItem;

    public RestaurantAddressMapper(RestaurantListItem restaurantListItem) {
        this.restaurantListItem = restaurantListItem;
    }

    @Override // c.a.y.g
    public final Object apply(Object obj) {
        RestaurantListItem restaurantListItem = this.restaurantListItem;
        List list = (List) obj;
        i_2.e(restaurantListItem, "$restaurantListItem");
        i_2.e(list, "taxis");
        // An empty taxi list gives a null offer, not an error.
        return new RestaurantAddress(restaurantListItem.restaurantItem.id, restaurantListItem.restaurantItem.address, restaurantListItem.restaurantItem.coordinates, (TaxiOffer) o.k.f_2.f(list));
    }
}
