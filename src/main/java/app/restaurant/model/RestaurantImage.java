package app.restaurant.model;

import o.n.c.i_2;

/**
 * Both the URL and the owner id are required to be non-null.
 */
public final class RestaurantImage {
    public final String imageUrl;
    public final String ownerId;

    public RestaurantImage(String image, String ownerId) {
        i_2.e(image, "image");
        i_2.e(ownerId, "ownerId");
        this.imageUrl = image;
        this.ownerId = ownerId;
    }
}
