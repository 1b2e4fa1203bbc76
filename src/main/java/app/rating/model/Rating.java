package app.rating.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * place is required, while score and count are not checked against any range.
 */
public final class Rating {
    public final int count;
    public final String place;
    public final float score;

    public Rating(float score, int count, String place) {
        Intrinsics.checkNotNullParameter(place, "place");
        this.score = score;
        this.count = count;
        this.place = place;
    }
}
