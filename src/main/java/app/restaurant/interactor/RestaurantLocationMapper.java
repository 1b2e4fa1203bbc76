package app.restaurant.interactor;

import app.geo.model.Coordinates;

import app.restaurant.list.model2.RestaurantListItem;

import c.a.y.g;

import o.n.c.i_2;

/**
 * Requests taxis between the incoming coordinates and the restaurant's stored coordinates.
 */
public final class RestaurantLocationMapper implements g {
    public final RestaurantInteractor interactor;
    public final RestaurantListItem restaurantListItem;

    public RestaurantLocationMapper(RestaurantInteractor restaurantInteractor, RestaurantListItem restaurantListItem) {
        this.interactor = restaurantInteractor;
        this.restaurantListItem = restaurantListItem;
    }

    @Override // c.a.y.g
    public final Object apply(Object obj) {
        RestaurantInteractor restaurantInteractor = this.interactor;
        RestaurantListItem restaurantListItem = this.restaurantListItem;
        Coordinates coordinates = (Coordinates) obj;
        i_2.e(restaurantInteractor, "this$0");
        i_2.e(restaurantListItem, "$restaurantListItem");
        i_2.e(coordinates, "it");
        // The origin comes from the incoming value and the destination from the captured item.
        return restaurantInteractor.taxiRepository.getTaxi(coordinates, restaurantListItem.restaurantItem.coordinates);
    }
}
