/*
 * Provider that builds a FiltersRepository from whatever its two providers return. A new
 * repository is built on every get(). The service and mapper are fetched at that moment, not when
 * the factory is made, so the providers decide whether instances are shared.
 */
package app.filters2;

import app.filters.mapper.FiltersMapper;
import app.filters.service.FiltersService;

import javax.inject.Provider;

public final class FiltersRepositoryFactory implements Provider {
    public final Provider<FiltersService> filtersServiceProvider;
    public final Provider<FiltersMapper> filtersResponseMapperProvider;

    public FiltersRepositoryFactory(Provider<FiltersService> filtersServiceProvider, Provider<FiltersMapper> filtersResponseMapperProvider) {
        this.filtersServiceProvider = filtersServiceProvider;
        this.filtersResponseMapperProvider = filtersResponseMapperProvider;
    }

    @Override
    public Object get() {
        FiltersService filtersService = this.filtersServiceProvider.get();
        FiltersMapper filtersMapper = this.filtersResponseMapperProvider.get();
        return new FiltersRepository(filtersService, filtersMapper);
    }
}
