package app.di.filters;

import c.a.k_2;
import c.a.p_2;

import java.util.List;

import app.filters.model.Filter;

/**
 * Provider that wraps the filters subject so that subscribers receive filter lists on the injected
 * scheduler.
 */
public final class FiltersObserveOnProvider implements m.a.a {

    public final m.a.a<c.a.d0.a<List<Filter>>> subjectProvider;

    public final m.a.a<p_2> schedulerProvider;

    public FiltersObserveOnProvider(m.a.a<c.a.d0.a<List<Filter>>> subjectProvider, m.a.a<p_2> schedulerProvider) {
        this.subjectProvider = subjectProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        k_2 filtersSubject = subjectProvider.get();
        p_2 scheduler = schedulerProvider.get();
        // Only delivery moves to the scheduler; emissions still go through the same subject.
        return filtersSubject.r(scheduler);
    }
}
