/*
 * A Provider that, on each get call, obtains a FiltersDataSource from the injected provider and
 * returns a new FiltersRepositoryImpl that wraps it, so separate calls give separate repositories.
 */
package app.filters.repository2;

import app.filters.remote.FiltersDataSource;

public final class FiltersRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<FiltersDataSource> filtersRemoteDataSourceProvider;

    public FiltersRepositoryFactory(javax.inject.Provider<FiltersDataSource> filtersRemoteDataSourceProvider) {
        this.filtersRemoteDataSourceProvider = filtersRemoteDataSourceProvider;
    }

    @Override
    public Object get() {
        final FiltersDataSource filtersRemoteDataSource = this.filtersRemoteDataSourceProvider.get();
        return new FiltersRepositoryImpl(filtersRemoteDataSource);
    }
}
