package app.di.favorite;

import v.z;

import app.favorites.api.FavoriteService;

/**
 * Provider returning the FavoriteService implementation built from the injected Retrofit instance
 * on each get().
 */
public final class FavoriteServiceProvider implements m.a.a {

    public final m.a.a<z> retrofitProvider;

    public FavoriteServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        z retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return (FavoriteService) d.b.a.a.a.D(retrofit, "retrofit", FavoriteService.class,
                "retrofit.create(FavoriteService::class.java)");
    }
}
