package app.auth.code;

import c.a.y.Function;

import o.n.c.Intrinsics;

/**
 * Maps countdown ticks to the seconds left.
 */
public final class CountdownMapper implements Function<Long, Long> {
    public static final CountdownMapper INSTANCE;

    static {
        INSTANCE = new CountdownMapper();
    }

    @Override
    public final Long apply(final Long n) {
        Intrinsics.e(n, "it");
        // Turns the tick index into the seconds left
        return 60L - n - 1L;
    }
}
