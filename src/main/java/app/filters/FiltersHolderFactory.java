/*
 * Provider that builds a new FiltersHolder on every get() call. It pulls the repository from the
 * injected provider at that moment, not when the factory is constructed.
 */
package app.filters;

import app.filters.repository.FiltersRepository;

final public class FiltersHolderFactory implements javax.inject.Provider
{
public final javax.inject.Provider<FiltersRepository> filtersRepositoryProvider;
@Override
public Object get()
{
// get() returns Object because the class implements the raw Provider type, so the repository is
// held as Object and cast back before wrapping.
Object repository = this.filtersRepositoryProvider.get();
return new FiltersHolder((FiltersRepository)repository);
}
public FiltersHolderFactory(javax.inject.Provider<FiltersRepository> filtersRepositoryProvider)
{
this.filtersRepositoryProvider = filtersRepositoryProvider;
}
}
