/*
 * Supplies a list item's coordinates lazily for Single.fromCallable in loadRestaurantAddress, so
 * the field is read only when the Single is subscribed.
 */
package app.restaurant.interactor;

import app.restaurant.list.model2.RestaurantListItem;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class CoordinatesCallable implements Callable {
    public final RestaurantListItem restaurantListItem;

    public CoordinatesCallable(RestaurantListItem restaurantListItem) {
        this.restaurantListItem = restaurantListItem;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RestaurantListItem restaurantListItem = this.restaurantListItem;
        Intrinsics.checkNotNullParameter(restaurantListItem, "$restaurantListItem");
        // A null result makes RxJava's fromCallable signal an error, which loadRestaurantAddress
        // then replaces with an empty taxi list.
        return restaurantListItem.coordinates;
    }
}
