package app.filters.repository;

import io.reactivex.Single;

import app.filters.model.Filter;

import java.util.List;

/**
 * Supplies the filter list as a Single stream.
 */
public interface FiltersRepository
{
public Single<List<Filter>> getFilters();
}
