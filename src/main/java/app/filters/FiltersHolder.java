/*
 * Wraps one FiltersRepository in a public final field so it can be passed on as a single object;
 * the constructor throws if given null.
 */
package app.filters;

import app.filters.repository.FiltersRepository;

import kotlin.jvm.internal.Intrinsics;

final public class FiltersHolder
{
public final FiltersRepository filtersRepository;
public FiltersHolder(FiltersRepository filtersRepository)
{
Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");
this.filtersRepository = filtersRepository;
}
}
