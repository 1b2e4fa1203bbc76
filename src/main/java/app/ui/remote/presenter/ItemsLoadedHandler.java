/*
 * Turns a loaded Pair of events and list into presenter state. An empty PagedList becomes the
 * shared EmptyAction; otherwise eventsMapper.mapToState builds the state from both parts. The
 * presenter is updated either way.
 */
package app.ui.remote.presenter;

import app.server.config.PagedList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemsLoadedHandler extends Lambda implements Function1 {

  public final EventDetailPresenter presenter;

  public ItemsLoadedHandler(EventDetailPresenter presenterRef) {
    super(1);
    this.presenter = presenterRef;
  }

  @Override
  public Object invoke(Object object) {
    Pair dataPair = (Pair) object;
    RemotePresenter.PresenterAction action;
    PagedList it2 = (PagedList) dataPair.getFirst();
    // The second element is read only for a non-empty page.
    if (it2.isEmpty()) {
      action = RemotePresenter.PresenterAction.EmptyAction.instance;
    } else {
      PagedList newItems = it2;
      List newTags = (List) dataPair.getSecond();
      action = this.presenter.eventsMapper.mapToState(newItems, newTags);
    }
    EventDetailPresenter.updateState(this.presenter, action);
    return Unit.INSTANCE;
  }
}
