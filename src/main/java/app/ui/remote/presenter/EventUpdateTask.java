/*
 * Does the same state merge as EventUpdateHandler but takes no argument. The updated event is
 * captured at construction, and the presenter's state is read only when invoke runs.
 */
package app.ui.remote.presenter;

import app.events.model.EventListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventUpdateTask extends Lambda implements Function0 {

  public final EventDetailPresenter presenter;
  /**
   * The same captured item is merged again each time invoke is called.
   */
  public final EventListItem updatedEvent;

  public EventUpdateTask(EventDetailPresenter presenterRef, EventListItem eventListItem) {
    super(0);
    this.presenter = presenterRef;
    this.updatedEvent = eventListItem;
  }

  @Override
  public Object invoke() {
    RemotePresenter.PresenterAction action = this.presenter.eventsMapper.updateState
        (this.presenter.state, this.updatedEvent);
    EventDetailPresenter.updateState(this.presenter, action);
    return Unit.INSTANCE;
  }
}
