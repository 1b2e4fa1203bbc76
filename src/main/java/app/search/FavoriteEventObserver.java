/*
 * Merges each favorite change from the favorite event stream into the event search presenter's
 * paged state.
 */
package app.search;

import app.events.model.EventListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteEventObserver extends Lambda<Unit> implements Function1<EventListItem, Unit> {
    public final EventSearchPresenter presenter;

    public FavoriteEventObserver(EventSearchPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(EventListItem it) {
        EventSearchPresenter eventSearchPresenter = this.presenter;
        // The reducer gets the current state and the changed item, and its result replaces the
        // state through updateState.
        eventSearchPresenter.updateState(eventSearchPresenter.eventSearchStateMapper.reduce(eventSearchPresenter.state, it));
        return Unit.INSTANCE;
    }
}
