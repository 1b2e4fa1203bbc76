/*
 * Maps countdown tick indexes to seconds remaining, as a single shared function that holds no
 * state.
 */
package app.auth.code;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownMapper implements Function<Long, Long> {
    public static final CountdownMapper INSTANCE;

    static {
        INSTANCE = new CountdownMapper();
    }

    @Override
    public final Long apply(final Long n) {
        // Example: tick 0 gives 59 and tick 59 gives 0, which matches the 60 ticks taken in
        // startCountdown.
        Intrinsics.checkNotNullParameter(n, "it");
        // Turns the tick index into the seconds left
        return 60L - n - 1L;
    }
}
