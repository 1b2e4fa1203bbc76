package app.di.favorite;

import c.a.k_2;
import c.a.p_2;

import app.events.model.EventListItem;

/**
 * Provider that wraps the event favorite subject so that subscribers receive items on the injected
 * scheduler.
 */
public final class FavoriteEventObserveOnProvider implements m.a.a {

    public final m.a.a<c.a.d0.b<EventListItem>> subjectProvider;

    public final m.a.a<p_2> schedulerProvider;

    public FavoriteEventObserveOnProvider(m.a.a<c.a.d0.b<EventListItem>> subjectProvider, m.a.a<p_2> schedulerProvider) {
        this.subjectProvider = subjectProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        k_2 eventFavoriteSubject = subjectProvider.get();
        p_2 scheduler = schedulerProvider.get();
        // Only delivery moves to the scheduler; emissions still go through the same subject.
        return eventFavoriteSubject.r(scheduler);
    }
}
