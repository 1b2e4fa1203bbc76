/*
 * Implements the filters repository by returning the data source's getFilters Single unchanged,
 * with no caching and no scheduler. Each subscription therefore triggers whatever loading the
 * source itself performs.
 */
package app.filters.repository2;

import io.reactivex.Single;

import java.util.List;

import app.filters.model.Filter;
import app.filters.remote.FiltersDataSource;
import app.filters.repository.FiltersRepository;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersRepositoryImpl implements FiltersRepository {

    public final FiltersDataSource filtersRemoteDataSource;

    public FiltersRepositoryImpl(FiltersDataSource filtersRemoteDataSource) {
        Intrinsics.checkNotNullParameter(filtersRemoteDataSource, "filtersRemoteDataSource");
        this.filtersRemoteDataSource = filtersRemoteDataSource;
    }

    @Override
    public Single<List<Filter>> getFilters() {
        return this.filtersRemoteDataSource.getFilters();
    }
}
