package app.search;

import app.events.mapper.EventsMapper;
import app.server.config.PagedList;
import c.a.y.g;

import o.n.c.i_2;

public final class MapEventsFunction implements g {
   public final EventSearchPresenter owner;

   public MapEventsFunction(EventSearchPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object o1) {
      EventSearchPresenter presenter = this.owner;
      PagedList data = (PagedList) o1;
      i_2.e(presenter, "this$0");
      i_2.e(data, "data");
      return EventsMapper.buildItems$default(presenter.eventSearchStateMapper, data, null, 2, null);
   }
}
