package app.di.favorite;

import retrofit2.Retrofit;

import app.favorites.api.FavoritesApi;

/**
 * Provider returning the FavoritesApi implementation built from the injected Retrofit instance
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
        return retrofit.create(FavoritesApi.class);
    }
}
