package app.search;

import app.server.config.PagedList;
import c.a.y.g;

import java.util.List;

import o.n.c.i_2;

public final class RestaurantsEventsMapper implements g {
   public final EventSearchPresenter owner;

   public RestaurantsEventsMapper(EventSearchPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object o1) {
      EventSearchPresenter presenter = this.owner;
      o.d_2 pair = (o.d_2) o1;
      i_2.e(presenter, "this$0");
      i_2.e(pair, "it");
      return presenter.eventSearchStateMapper.buildItems((PagedList) pair.a, (List) pair.b);
   }
}
