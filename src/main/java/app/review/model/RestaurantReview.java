/*
 * Pairs a Review with the id of the restaurant it belongs to and optional Metadata. The restaurant
 * id and review must be non-null, and metadata may be null. updatedAt is the only mutable field.
 */
package app.review.model;

import app.comment.data.model.Metadata;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantReview {

    public final String restaurantId;
    public final Review review;
    public final Metadata metadata;
    /**
     * Not set by the constructor, so it stays 0 until assigned elsewhere.
     */
    public long updatedAt;

    public RestaurantReview(String restaurantId, Review comment, Metadata metadata) {
        super();
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.restaurantId = restaurantId;
        this.review = comment;
        this.metadata = metadata;
    }

}
