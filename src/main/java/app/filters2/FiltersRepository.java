package app.filters2;

import c.a.q_2;

import java.util.List;

import app.filters.datasource.FiltersDataSource;
import app.filters.mapper.FiltersMapper;
import app.filters.model.Filter;
import app.filters.service.FiltersService;
import app.util.ext.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filters data source backed by the "screens/tags_restaurants" endpoint.
 */
public final class FiltersRepository implements FiltersDataSource {


    public final FiltersMapper filtersResponseMapper;


    public final FiltersService filtersService;

    public FiltersRepository(FiltersService filtersService, FiltersMapper filtersResponseMapper) {
        Intrinsics.e(filtersService, "filtersService");
        Intrinsics.e(filtersResponseMapper, "filtersResponseMapper");
        this.filtersService = filtersService;
        this.filtersResponseMapper = filtersResponseMapper;
    }

    @Override
    public q_2<List<Filter>> getFilters() {
        // handleResponse runs before the mapping, so the transformer only sees a FiltersResponse
        // that passed it.
        q_2 filters = ExtensionsKt.handleResponse(this.filtersService.getFilters()).g(new FiltersResponseTransformer(this));
        Intrinsics.d(filters, "filtersService.getFilters()\n            .handleResponse()\n            .map { filtersResponseMapper.mapTo(it) }");
        return filters;
    }
}
