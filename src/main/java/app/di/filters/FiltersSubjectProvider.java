/*
 * Creates BehaviorSubjects of filter lists for injection, while create() hands out one shared
 * provider instance.
 */
package app.di.filters;

import java.util.List;

import app.filters.model.Filter;

public final class FiltersSubjectProvider implements javax.inject.Provider {
    public static FiltersSubjectProvider create() {
        return FiltersSubjectHolder.INSTANCE;
    }

    @Override
    public Object get() {
        // Created with no seed value, so subscribers get nothing until the first list is emitted;
        // afterwards each new subscriber at once receives the latest list.
        return io.reactivex.subjects.BehaviorSubject.<List<Filter>>create();
    }

    public static final class FiltersSubjectHolder {
        public static final FiltersSubjectProvider INSTANCE = new FiltersSubjectProvider();
    }
}
