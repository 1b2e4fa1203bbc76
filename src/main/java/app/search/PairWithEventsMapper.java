package app.search;

import app.server.config.PagedList;
import c.a.y.g;

import java.util.List;

import o.n.c.i_2;

public final class PairWithEventsMapper implements g {
   public final PagedList events;

   public PairWithEventsMapper(PagedList events) {
      this.events = events;
   }

   @Override
   public final Object apply(Object o1) {
      PagedList events = this.events;
      List list = (List) o1;
      i_2.e(events, "$events");
      i_2.e(list, "it");
      return new o.d_2<>(events, list);
   }
}
