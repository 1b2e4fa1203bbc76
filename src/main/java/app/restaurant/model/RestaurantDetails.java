package app.restaurant.model;

import java.util.List;

import o.n.c.i_2;

/**
 * restaurant may be null, but images must not be.
 */
public final class RestaurantDetails {
    public final List<RestaurantImage> images;
    public final Restaurant restaurant;

    public RestaurantDetails(Restaurant restaurant, List<RestaurantImage> images) {
        i_2.e(images, "images");
        this.restaurant = restaurant;
        this.images = images;
    }
}
