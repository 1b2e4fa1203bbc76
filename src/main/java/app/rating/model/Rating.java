package app.rating.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * place is required, while rating and number are not checked against any range.
 */
public final class Rating {
    public final int number;
    public final String place;
    public final float rating;

    public Rating(float rating, int number, String place) {
        Intrinsics.checkNotNullParameter(place, "place");
        this.rating = rating;
        this.number = number;
        this.place = place;
    }
}
