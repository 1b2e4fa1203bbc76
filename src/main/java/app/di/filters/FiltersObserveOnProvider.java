/*
 * Exposes the filters subject as an Observable delivered on the injected scheduler: get() resolves
 * the BehaviorSubject and the scheduler from their providers and wraps the subject with observeOn.
 */
package app.di.filters;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import app.filters.model.Filter;

public final class FiltersObserveOnProvider implements javax.inject.Provider {

    public final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<List<Filter>>> subjectProvider;

    public final javax.inject.Provider<Scheduler> schedulerProvider;

    public FiltersObserveOnProvider(javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<List<Filter>>> subjectProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
        this.subjectProvider = subjectProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        Observable filtersSubject = subjectProvider.get();
        Scheduler scheduler = schedulerProvider.get();
        // The latest list a BehaviorSubject hands a new subscriber also arrives through observeOn,
        // so it is delivered on the scheduler as well.
        return filtersSubject.observeOn(scheduler);
    }
}
