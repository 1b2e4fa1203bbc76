/*
 * Completion callback that replaces the event item inside a captured EventAction and publishes the
 * result through setState.
 */
package app.event;

import app.events.model.EventItem;

import app.event.model.EventInfo;

import app.event.RemoteView.RemoteAction.EventAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadedAction extends Lambda implements Function0 {
    public LoadedAction(EventPresenter presenter, EventAction eventAction, EventItem eventItem) {
        super(0);
        this.presenter = presenter;
        this.state = eventAction;
        this.item = eventItem;
    }

    @Override
    public Object invoke() {
        EventPresenter presenter = this.presenter;
        EventAction eventAction = this.state;
        // Builds on the EventAction captured at construction, not on presenter.state. Mask 6 is
        // bits 2 and 4, the two fields passed as null here, so the item is the only argument
        // supplied.
        EventPresenter.setState(presenter, eventAction.copyWithEvent(EventInfo.copy(eventAction.event,
            this.item, null, null, 6)));
        return Unit.INSTANCE;
    }

    public final EventPresenter presenter;

    public final EventAction state;

    public final EventItem item;
}
