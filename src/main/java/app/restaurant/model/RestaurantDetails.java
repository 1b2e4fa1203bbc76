/*
 * Pairs a restaurant, which may be null, with its image list, which must not be null;
 * RestaurantMapper reads both to build an item.
 */
package app.restaurant.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantDetails {
    public final List<RestaurantImage> images;
    public final Restaurant restaurant;

    public RestaurantDetails(Restaurant restaurant, List<RestaurantImage> images) {
        Intrinsics.checkNotNullParameter(images, "images");
        this.restaurant = restaurant;
        this.images = images;
    }
}
