/*
 * Data source that loads restaurant filters. It asks FiltersService for the grouped response,
 * passes it through mapServerErrors, and then hands it to FiltersResponseTransformer. The
 * transformer reads this repository's mapper field and flattens the groups into one list.
 */
package app.filters2;

import io.reactivex.Single;

import java.util.List;

import app.filters.remote.FiltersDataSource;
import app.filters.mapper.FiltersMapper;
import app.filters.model.Filter;
import app.filters.service.FiltersService;
import app.util.ext.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersRepository implements FiltersDataSource {


    /**
     * Read by FiltersResponseTransformer, which only checks that it is non-null; it is public so
     * the transformer can reach it.
     */
    public final FiltersMapper filtersResponseMapper;


    public final FiltersService filtersService;

    public FiltersRepository(FiltersService filtersService, FiltersMapper filtersResponseMapper) {
        Intrinsics.checkNotNullParameter(filtersService, "filtersService");
        Intrinsics.checkNotNullParameter(filtersResponseMapper, "filtersResponseMapper");
        this.filtersService = filtersService;
        this.filtersResponseMapper = filtersResponseMapper;
    }

    /**
     * Nothing is fetched until the returned Single is subscribed, and each subscription issues a
     * new request.
     */
    @Override
    public Single<List<Filter>> getFilters() {
        // mapServerErrors runs before the mapping, so the transformer only sees a FiltersResponse
        // that passed it.
        Single filters = ExtensionsKt.mapServerErrors(this.filtersService.getFilters()).map(new FiltersResponseTransformer(this));
        Intrinsics.checkNotNullExpressionValue(filters, "filtersService.getFilters()\n            .handleResponse()\n            .map { filtersResponseMapper.mapTo(it) }");
        return filters;
    }
}
