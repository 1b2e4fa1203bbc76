/*
 * Exposes the favorite-event subject as an Observable delivered on the injected scheduler: get()
 * resolves the subject and the scheduler from their providers and wraps the subject with
 * observeOn.
 */
package app.di.favorite;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.events.model.EventListItem;

public final class FavoriteEventObserveOnProvider implements javax.inject.Provider {

    public final javax.inject.Provider<io.reactivex.subjects.PublishSubject<EventListItem>> subjectProvider;

    public final javax.inject.Provider<Scheduler> schedulerProvider;

    public FavoriteEventObserveOnProvider(javax.inject.Provider<io.reactivex.subjects.PublishSubject<EventListItem>> subjectProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
        this.subjectProvider = subjectProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        Observable eventFavoriteSubject = subjectProvider.get();
        Scheduler scheduler = schedulerProvider.get();
        // observeOn only moves delivery to subscribers onto the scheduler; onNext calls on the
        // subject still run on the caller's thread up to this operator.
        return eventFavoriteSubject.observeOn(scheduler);
    }
}
