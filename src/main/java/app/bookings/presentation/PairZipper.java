package app.bookings.presentation;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

/**
 * Zips two results into a Pair (first, second), for Single.zip of the two favourites lists.
 */
public final class PairZipper implements BiFunction<Object, Object, Pair<Object, Object>> {
    public static final PairZipper INSTANCE = new PairZipper();

    @Override
    public Pair<Object, Object> apply(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
