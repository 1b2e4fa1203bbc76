/*
 * Flattens a list into an Observable that emits each element in order; an empty list gives an
 * Observable that completes without items.
 */
package app.domain.event;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ToObservableFunction implements Function {
    public static final ToObservableFunction INSTANCE = new ToObservableFunction();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return io.reactivex.Observable.fromIterable(it);
    }
}
