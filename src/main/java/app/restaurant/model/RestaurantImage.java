/*
 * Image row linking an image URL to the id of the restaurant that owns it; the constructor
 * requires both to be non-null.
 */
package app.restaurant.model;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantImage {
    public final String imageUrl;
    public final String ownerId;

    public RestaurantImage(String image, String ownerId) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        this.imageUrl = image;
        this.ownerId = ownerId;
    }
}
