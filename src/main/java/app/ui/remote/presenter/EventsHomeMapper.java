/*
 * Adapts the presenter's loadVideos into an RxJava Function. Each emitted PagedList is cast,
 * null-checked and passed to loadVideos, and its result is returned unchanged; HomeEventsMapper
 * behaves identically.
 */
package app.ui.remote.presenter;

import app.server.config.PagedList;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class EventsHomeMapper implements Function {

  public final EventDetailPresenter this0;

  public EventsHomeMapper(EventDetailPresenter eventDetailPresenter) {
    super();
    this.this0 = eventDetailPresenter;
  }

  @Override
  public final Object apply(Object it2) {
    EventDetailPresenter eventDetailPresenter = this.this0;
    PagedList events = (PagedList) it2;
    Intrinsics.checkNotNullParameter(eventDetailPresenter, "this$0");
    Intrinsics.checkNotNullParameter(events, "events");
    return eventDetailPresenter.loadVideos(events);
  }
}
