/*
 * Stateless predicate that passes a Boolean stream item through only when it is true; a null item
 * is rejected with an exception.
 */
package app.feed.presenter;

import kotlin.jvm.internal.Intrinsics;

public final class TrueFilter implements io.reactivex.functions.Predicate<Boolean> {
    public static final TrueFilter INSTANCE = new TrueFilter();

    @Override
    public final boolean test(Boolean bool) {
        Intrinsics.checkNotNullParameter(bool, "it");
        return bool;
    }
}
