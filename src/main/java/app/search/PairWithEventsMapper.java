/*
 * Rx function that holds one events page, fixed at construction, and pairs it with whichever list
 * arrives. A later stage then gets both together as a kotlin.Pair, with the events first.
 */
package app.search;

import app.server.config.PagedList;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PairWithEventsMapper implements Function {
   public final PagedList events;

   public PairWithEventsMapper(PagedList events) {
      this.events = events;
   }

   @Override
   public final Object apply(Object o1) {
      PagedList events = this.events;
      List list = (List) o1;
      Intrinsics.checkNotNullParameter(events, "$events");
      Intrinsics.checkNotNullParameter(list, "it");
      return new kotlin.Pair<>(events, list);
   }
}
