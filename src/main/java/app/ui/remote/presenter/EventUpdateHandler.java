/*
 * Receives an updated EventListItem and lets the presenter's eventsMapper derive a new state from
 * the current state and that item. It then pushes the result to the presenter.
 */
package app.ui.remote.presenter;

import app.events.model.EventListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventUpdateHandler extends Lambda implements Function1 {

  public final EventDetailPresenter presenter;

  public EventUpdateHandler(EventDetailPresenter presenterRef) {
    super(1);
    this.presenter = presenterRef;
  }

  @Override
  public Object invoke(Object object) {
    // The item is cast without a null check.
    EventListItem it2 = (EventListItem) object;
    RemotePresenter.PresenterAction action = this.presenter.eventsMapper.updateState
        (this.presenter.state, it2);
    EventDetailPresenter.updateState(this.presenter, action);
    return Unit.INSTANCE;
  }
}
