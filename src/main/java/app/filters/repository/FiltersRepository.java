package app.filters.repository;

import c.a.q_2;

import app.filters.model.Filter;

import java.util.List;

/**
 * Supplies the filter list as a q_2 stream.
 */
public interface FiltersRepository
{
public q_2<List<Filter>> getFilters();
}
