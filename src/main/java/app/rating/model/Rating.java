package app.rating.model;

import o.n.c.i_2;

/**
 * place is required, while score and count are not checked against any range.
 */
public final class Rating {
    public final int count;
    public final String place;
    public final float score;

    public Rating(float score, int count, String place) {
        i_2.e(place, "place");
        this.score = score;
        this.count = count;
        this.place = place;
    }
}
