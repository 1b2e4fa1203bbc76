package app.di.filters;

import v.z;

import app.filters.service.FiltersService;

/**
 * Provider returning the FiltersService implementation built from the injected Retrofit instance
 * on each get().
 */
public final class FiltersServiceProvider implements m.a.a {

    public final m.a.a<z> retrofitProvider;

    public FiltersServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        z retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return (FiltersService) d.b.a.a.a.D(retrofit, "retrofit", FiltersService.class,
                "retrofit.create(FiltersService::class.java)");
    }
}
