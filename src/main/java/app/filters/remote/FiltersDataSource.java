/*
 * Declares one call that loads the list of filters.
 */
package app.filters.remote;

import io.reactivex.Single;

import java.util.List;

import app.filters.model.Filter;

public interface FiltersDataSource {
    Single<List<Filter>> getFilters();
}
