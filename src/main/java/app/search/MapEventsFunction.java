/*
 * Rx function that builds list items from a page of events using the owning EventSearchPresenter's
 * eventSearchStateMapper. It passes only the page, whereas RestaurantsEventsMapper also supplies a
 * second list.
 */
package app.search;

import app.events.mapper.EventsMapper;
import app.server.config.PagedList;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class MapEventsFunction implements Function {
   public final EventSearchPresenter owner;

   public MapEventsFunction(EventSearchPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object o1) {
      EventSearchPresenter presenter = this.owner;
      PagedList data = (PagedList) o1;
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullParameter(data, "data");
      return EventsMapper.buildItems$default(presenter.eventSearchStateMapper, data, null, 2, null);
   }
}
