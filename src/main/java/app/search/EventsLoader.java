package app.search;

import app.server.config.PagedList;
import tags.model.Tag;
import c.a.q_2;
import c.a.y.g;

import o.n.c.i_2;

public final class EventsLoader implements g {
   public final EventSearchPresenter owner;

   public EventsLoader(EventSearchPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object o1) {
      EventSearchPresenter presenter = this.owner;
      PagedList events = (PagedList) o1;
      i_2.e(presenter, "this$0");
      i_2.e(events, "events");
      Tag activeTag = presenter.activeTag;
      String tagId;
      if (activeTag == null) {
         tagId = null;
      } else {
         tagId = activeTag.getTagId();
      }

      // A null or empty tag id counts as no tag selected.
      boolean noTag = tagId == null || tagId.length() == 0;

      // Videos are only added when no tag or the "all" tag is selected
      if (noTag || o.t.f_2.c(activeTag != null ? activeTag.getTitle() : null, "\u0412\u0441\u0435", true)) {
         // A failed video load is replaced by an empty list, so the events still reach the screen.
         q_2 videos = presenter.eventListInteractor.getVideos().j(o.k.h_2.a_4)
                 .g(new PairWithEventsMapper(events));
         i_2.d(videos, "{\n            eventListInteractor\n                .getVideos()\n                .onErrorReturnItem(listOf())\n                .map { events to it }\n        }");
         return videos;
      } else {
         // With a specific tag selected, videos are skipped and the events are emitted at once
         // with an empty list.
         return new c.a.z.e.f.j_2<>(new o.d_2<>(events, o.k.h_2.a_4));
      }
   }
}
