/*
 * Rx function that takes a page of events for EventSearchPresenter and returns a Single of that
 * page paired with a video list. Videos are fetched only when there is no active tag, when the tag
 * id is null or empty, or when the tag title equals a fixed string, ignoring case. In every other
 * case the pair carries an empty list.
 */
package app.search;

import app.server.config.PagedList;
import tags.model.Tag;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EventsLoader implements Function {
   public final EventSearchPresenter owner;

   public EventsLoader(EventSearchPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object o1) {
      EventSearchPresenter presenter = this.owner;
      PagedList events = (PagedList) o1;
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullParameter(events, "events");
      Tag activeTag = presenter.activeTag;
      String tagId;
      if (activeTag == null) {
         tagId = null;
      } else {
         tagId = activeTag.getTagId();
      }

      // True for a missing tag, a null id, or an id of length zero.
      boolean noTag = tagId == null || tagId.length() == 0;

      // Videos are only added when no tag or the "all" tag is selected
      if (noTag || kotlin.text.StringsKt.equals(activeTag != null ? activeTag.getTitle() : null, "\u0412\u0441\u0435", true)) {
         // If the video request fails, an empty list is used instead, so the events page still
         // arrives; PairWithEventsMapper puts the events first in the pair.
         Single videos = presenter.eventListInteractor.getVideos().onErrorReturnItem(kotlin.collections.EmptyList.INSTANCE)
                 .map(new PairWithEventsMapper(events));
         Intrinsics.checkNotNullExpressionValue(videos, "{\n            eventListInteractor\n                .getVideos()\n                .onErrorReturnItem(listOf())\n                .map { events to it }\n        }");
         return videos;
      } else {
         // The events page is emitted at once, with no video request.
         return Single.just(new kotlin.Pair<>(events, kotlin.collections.EmptyList.INSTANCE));
      }
   }
}
