/*
 * Builds a FavoritesRepositoryImpl for dependency injection. The constructor only stores the four
 * providers. Each get call then resolves all of them and returns a new repository. Whether the
 * collaborators are shared across repositories depends on the scoping those providers apply.
 */
package app.favorites.impl;

import app.eventlist.mapper.EventListMapper;
import app.favorites.api.FavoritesApi;
import app.navigator.list.NavigatorListQueryMapper;
import app.restaurant.list.mapper2.RestaurantListMapper;
import javax.inject.Provider;

public final class FavoritesRepositoryImplFactory implements Provider {
    public final Provider<FavoritesApi> favoritesServiceProvider;
    public final Provider<RestaurantListMapper> restaurantListMapperProvider;
    public final Provider<EventListMapper> eventListMapperProvider;
    public final Provider<NavigatorListQueryMapper> navigatorListQueryMapperProvider;

    public FavoritesRepositoryImplFactory(Provider<FavoritesApi> favoritesServiceProvider,
                                          Provider<RestaurantListMapper> restaurantListMapperProvider,
                                          Provider<EventListMapper> eventListMapperProvider,
                                          Provider<NavigatorListQueryMapper> navigatorListQueryMapperProvider) {
        this.favoritesServiceProvider = favoritesServiceProvider;
        this.restaurantListMapperProvider = restaurantListMapperProvider;
        this.eventListMapperProvider = eventListMapperProvider;
        this.navigatorListQueryMapperProvider = navigatorListQueryMapperProvider;
    }

    /**
     * Creates a new repository on every call. The arguments are passed in the constructor's order:
     * service, restaurant mapper, event mapper, query mapper. Because Provider is raw here,
     * callers receive Object and must cast it.
     */
    @Override
    public Object get() {
        return new FavoritesRepositoryImpl(
                favoritesServiceProvider.get(),
          restaurantListMapperProvider.get(),
          eventListMapperProvider.get(),
          navigatorListQueryMapperProvider.get());
    }
}
