/*
 * Flattens a List into an Observable that emits its elements one by one, shared through one
 * INSTANCE for flatMap-style steps.
 */
package app.bookings.presentation;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import java.util.List;

/**
 * Converts list of elements to an RxJava Observable
 */
public final class ListToObservableMapper implements Function<List, Observable> {
  public static final ListToObservableMapper INSTANCE = new ListToObservableMapper();

  @Override public final Observable apply(final List list) {
    Observable fromIterable;
    // Elements come out in the list's iteration order and the stream then completes; an empty list
    // completes at once without emitting.
    fromIterable = new ObservableFromIterable<>(list);
    return fromIterable;
  }
}
