/*
 * Provider that assembles a RestaurantListRepositoryImpl from three injected providers: the list
 * service, the list mapper and the navigator query mapper.
 */
package app.restaurant.list2;

import javax.inject.Provider;

import app.restaurant.list.api.RestaurantListService;
import app.restaurant.list.mapper2.RestaurantListMapper;
import app.navigator.list.NavigatorListQueryMapper;

public final class RestaurantListRepositoryFactory implements Provider {

    public final Provider<RestaurantListService> restaurantListServiceProvider;
    public final Provider<RestaurantListMapper> restaurantListMapperProvider;
    public final Provider<NavigatorListQueryMapper> navigatorListQueryMapperProvider;

    /**
     * Only stores the providers; no dependency is resolved until get is called.
     */
    public RestaurantListRepositoryFactory(
            Provider<RestaurantListService> restaurantListServiceProvider,
            Provider<RestaurantListMapper> restaurantListMapperProvider,
            Provider<NavigatorListQueryMapper> navigatorListQueryMapperProvider
    ) {
        this.restaurantListServiceProvider = restaurantListServiceProvider;
        this.restaurantListMapperProvider = restaurantListMapperProvider;
        this.navigatorListQueryMapperProvider = navigatorListQueryMapperProvider;
    }

    @Override
    public Object get() {
        // Each call asks every provider again and returns a new repository, so whether the service
        // and mappers are shared depends on how those providers are scoped.
        return new RestaurantListRepositoryImpl(
                restaurantListServiceProvider.get(),
                restaurantListMapperProvider.get(),
                navigatorListQueryMapperProvider.get()
        );
    }

}
