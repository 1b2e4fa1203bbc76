/*
 * Wraps the presenter's loadVideos as an RxJava Function so a stream of PagedList values can be
 * mapped through it. A null presenter or list fails the null checks before loadVideos runs.
 */
package app.ui.remote.presenter;

import app.server.config.PagedList;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class HomeEventsMapper implements Function {

  public final EventDetailPresenter this0;

  @Override
  public final Object apply(Object it2) {
    EventDetailPresenter eventDetailPresenter = this.this0;
    PagedList events = (PagedList) it2;
    Intrinsics.checkNotNullParameter(eventDetailPresenter, "this$0");
    Intrinsics.checkNotNullParameter(events, "events");
    return eventDetailPresenter.loadVideos(events);
  }

  public HomeEventsMapper(EventDetailPresenter eventDetailPresenter) {
    super();
    this.this0 = eventDetailPresenter;
  }
}
