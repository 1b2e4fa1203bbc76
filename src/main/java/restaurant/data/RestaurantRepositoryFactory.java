/*
 * Supplies RestaurantRepositoryImpl instances from five injected providers, one for each
 * constructor dependency. Nothing is resolved up front. Each get call asks every provider for a
 * value and builds a new repository from the results.
 */
package restaurant.data;

import javax.inject.Provider;

import app.media.dao.MediaDao;
import app.restaurant.data.RestaurantAddressDao;
import app.restaurant.data.RestaurantInfoDao;
import app.taxi.factory.EntityMappers;
import app.taxi.factory.GsonListHolder;

public final class RestaurantRepositoryFactory implements Provider<RestaurantRepositoryImpl> {

    public final Provider<RestaurantInfoDao> restaurantInfoDaoProvider;
    public final Provider<RestaurantAddressDao> restaurantAddressDaoProvider;
    public final Provider<MediaDao> mediaDaoProvider;
    public final Provider<GsonListHolder> restaurantInfoEntityMapperProvider;
    public final Provider<EntityMappers> restaurantAddressEntityMapperProvider;

    /**
     * The providers are only stored here, in the same order RestaurantRepositoryImpl takes its
     * dependencies.
     */
    public RestaurantRepositoryFactory(Provider<RestaurantInfoDao> restaurantInfoDao,
                                       Provider<RestaurantAddressDao> restaurantAddressDao,
                                       Provider<MediaDao> mediaDao,
                                       Provider<GsonListHolder> restaurantInfoEntityMapper,
                                       Provider<EntityMappers> restaurantAddressEntityMapper) {
        this.restaurantInfoDaoProvider = restaurantInfoDao;
        this.restaurantAddressDaoProvider = restaurantAddressDao;
        this.mediaDaoProvider = mediaDao;
        this.restaurantInfoEntityMapperProvider = restaurantInfoEntityMapper;
        this.restaurantAddressEntityMapperProvider = restaurantAddressEntityMapper;
    }

    @Override
    public RestaurantRepositoryImpl get() {
        // Whether two repositories share DAOs or mappers depends on what the providers return, not
        // on this factory; arguments are positional, so their order must follow the repository
        // constructor.
        return new RestaurantRepositoryImpl(
            restaurantInfoDaoProvider.get(),
            restaurantAddressDaoProvider.get(),
            mediaDaoProvider.get(),
            restaurantInfoEntityMapperProvider.get(),
            restaurantAddressEntityMapperProvider.get()
        );
    }

}
