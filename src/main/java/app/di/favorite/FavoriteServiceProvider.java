package app.di.favorite;

import retrofit2.Retrofit;

import app.favorites.api.FavoriteService;

/**
 * Provider returning the FavoriteService implementation built from the injected Retrofit instance
 * on each get().
 */
public final class FavoriteServiceProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public FavoriteServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return (FavoriteService) d.b.a.a.a.D(retrofit, "retrofit", FavoriteService.class,
                "retrofit.create(FavoriteService::class.java)");
    }
}
