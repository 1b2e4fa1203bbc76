/*
 * Serves as the flatMap step of loadRestaurantAddress: it takes the coordinates emitted by
 * CoordinatesCallable and asks the interactor's taxi repository for taxis between them and the
 * captured restaurant's coordinates.
 */
package app.restaurant.interactor;

import app.geo.model.Coordinates;

import app.restaurant.list.model2.RestaurantListItem;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantLocationMapper implements Function {
    public final RestaurantInteractor interactor;
    public final RestaurantListItem restaurantListItem;

    public RestaurantLocationMapper(RestaurantInteractor restaurantInteractor, RestaurantListItem restaurantListItem) {
        this.interactor = restaurantInteractor;
        this.restaurantListItem = restaurantListItem;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        RestaurantInteractor restaurantInteractor = this.interactor;
        RestaurantListItem restaurantListItem = this.restaurantListItem;
        Coordinates coordinates = (Coordinates) obj;
        Intrinsics.checkNotNullParameter(restaurantInteractor, "this$0");
        Intrinsics.checkNotNullParameter(restaurantListItem, "$restaurantListItem");
        Intrinsics.checkNotNullParameter(coordinates, "it");
        // Argument order matters: the emitted coordinates go first and the restaurant's own
        // coordinates second. Whatever findTaxis returns becomes the inner source of flatMap, and
        // its errors are turned into an empty list further down.
        return restaurantInteractor.taxiRepository.findTaxis(coordinates, restaurantListItem.restaurantItem.coordinates);
    }
}
