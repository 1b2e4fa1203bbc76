package app.filters;

import app.filters.repository.FiltersRepository;

import o.n.c.i_2;

/**
 * Holds the single filters repository passed in; it must be non-null.
 */
final public class FiltersHolder
{
public final FiltersRepository filtersRepository;
public FiltersHolder(FiltersRepository filtersRepository)
{
i_2.e(filtersRepository, "filtersRepository");
this.filtersRepository = filtersRepository;
}
}
