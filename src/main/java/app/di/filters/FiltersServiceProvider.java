/*
 * Supplies the FiltersService implementation for injection: each get() resolves the Retrofit
 * instance through its provider and lets Retrofit generate the interface implementation from it.
 */
package app.di.filters;

import retrofit2.Retrofit;

import app.filters.service.FiltersService;

public final class FiltersServiceProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public FiltersServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return retrofit.create(FiltersService.class);
    }
}
