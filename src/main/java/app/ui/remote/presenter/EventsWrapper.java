/*
 * Pairs a fixed PagedList, captured at construction, with each List that arrives through apply, so
 * the page and that list travel together as one Pair. The first element is the same object on
 * every call.
 */
package app.ui.remote.presenter;

import app.server.config.PagedList;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EventsWrapper implements Function {

  public final PagedList events;

  @Override
  public final Object apply(Object it2) {
    PagedList events = this.events;
    List newTags = (List) it2;
    final PagedList events2 = events;
    Intrinsics.checkNotNullParameter(events2, "$events");
    Intrinsics.checkNotNullParameter(newTags, "it");
    return new Pair<>(events2, newTags);
  }

  public EventsWrapper(PagedList pagedList) {
    super();
    this.events = pagedList;
  }
}
