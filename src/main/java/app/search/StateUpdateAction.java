/*
 * Reduces one captured event into the event search presenter's paged state when invoked with no
 * arguments.
 */
package app.search;

import app.events.model.EventListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public final EventSearchPresenter presenter;

    public final EventListItem event;

    public StateUpdateAction(EventSearchPresenter presenter, EventListItem event) {
        // super(0) records that this Kotlin Lambda takes no arguments.
        super(0);
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public Unit invoke() {
        EventSearchPresenter eventSearchPresenter = this.presenter;
        // Works like FavoriteEventObserver, but with the event fixed at construction rather than
        // passed on each call.
        eventSearchPresenter.updateState(eventSearchPresenter.eventSearchStateMapper.reduce(eventSearchPresenter.state, this.event));
        return Unit.INSTANCE;
    }
}
