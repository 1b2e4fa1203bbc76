/*
 * Rx function that unpacks the pair built by EventsLoader and passes the events page and the list
 * to the owner's eventSearchStateMapper.buildItems.
 */
package app.search;

import app.server.config.PagedList;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantsEventsMapper implements Function {
   public final EventSearchPresenter owner;

   public RestaurantsEventsMapper(EventSearchPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object o1) {
      EventSearchPresenter presenter = this.owner;
      kotlin.Pair pair = (kotlin.Pair) o1;
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullParameter(pair, "it");
      // The casts throw if the pair's first half is not a PagedList or its second half is not a
      // List.
      return presenter.eventSearchStateMapper.buildItems((PagedList) pair.getFirst(), (List) pair.getSecond());
   }
}
