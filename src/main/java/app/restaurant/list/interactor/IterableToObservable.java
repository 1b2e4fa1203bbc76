/*
 * Turns a PagedList into an Observable that emits its elements in iteration order; the
 * interactor's flatMapObservable step uses the shared stateless INSTANCE.
 */
package app.restaurant.list.interactor;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import app.server.config.PagedList;

import kotlin.jvm.internal.Intrinsics;

public final class IterableToObservable implements Function {

    public static final IterableToObservable INSTANCE = new IterableToObservable();

    @Override
    public final Object apply(Object obj) {
        PagedList pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(pagedList, "it");
        Intrinsics.checkParameterIsNotNull(pagedList, "$this$toObservable");
        // The page is passed as the Iterable, so each restaurant becomes a separate emission for
        // the next flatMapSingle step.
        ObservableFromIterable observable = new ObservableFromIterable(pagedList);
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.fromIterable(this)");
        return observable;
    }
}
