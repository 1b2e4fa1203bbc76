/*
 * Immutable review record holding the text, rating, primepassId and a start and end time. The
 * constructor rejects a null id or null text, but rating and both times are stored without any
 * range or order check.
 */
package app.review.model;

import kotlin.jvm.internal.Intrinsics;

public final class Review {

    public final long endTime;

    public final String primepassId;
    /**
     * Set from the constructor parameter named review, which is also the name used in the
     * null-check message.
     */
    public final String reviewText;
    public final float rating;
    public final long startTime;

    public Review(String primepassId, String review,
            float rating, long startTime, long endTime) {
        Intrinsics.checkNotNullParameter(primepassId, "primepassId");
        Intrinsics.checkNotNullParameter(review, "review");
        this.primepassId = primepassId;
        this.reviewText = review;
        this.rating = rating;
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
