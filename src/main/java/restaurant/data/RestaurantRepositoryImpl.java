/*
 * Acts as the cache side of restaurant data, reading and writing restaurant info and address
 * through Rx types. Reads fetch entities from a DAO and map them to models with the EntityToModel
 * functions. Writes convert the model to entities in a Callable, then insert them with the Insert
 * functions. Each helper receives this repository and reads the DAOs and mappers from its public
 * fields.
 */
package restaurant.data;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

import app.media.dao.MediaDao;
import app.restaurant.data.RestaurantAddressDao;
import app.restaurant.data.RestaurantInfoDao;
import app.taxi.factory.EntityMappers;
import app.taxi.factory.GsonListHolder;
import app.restaurant.source.RestaurantCacheDataSource;
import app.restaurant.model2.RestaurantAddress;
import app.restaurant.model2.RestaurantInfo;

public final class RestaurantRepositoryImpl implements RestaurantCacheDataSource {

    /**
     * These fields are read directly by the helper classes in this package and are fixed at
     * construction.
     */
    public final RestaurantInfoDao restaurantInfoDao;
    public final RestaurantAddressDao restaurantAddressDao;
    public final MediaDao mediaDao;
    public final GsonListHolder restaurantInfoEntityMapper;
    public final EntityMappers restaurantAddressEntityMapper;


    public RestaurantRepositoryImpl(RestaurantInfoDao restaurantInfoDao, RestaurantAddressDao restaurantAddressDao, MediaDao mediaDao, GsonListHolder restaurantInfoEntityMapper, EntityMappers restaurantAddressEntityMapper) {
        this.restaurantInfoDao = restaurantInfoDao;
        this.restaurantAddressDao = restaurantAddressDao;
        this.mediaDao = mediaDao;
        this.restaurantInfoEntityMapper = restaurantInfoEntityMapper;
        this.restaurantAddressEntityMapper = restaurantAddressEntityMapper;
    }

    @Override
    public Single<RestaurantInfo> fetchCachedRestaurantInfo(String restaurantId) {
        return restaurantInfoDao.findById(restaurantId)
            .map(new InfoFullEntityToModelFunction(this));
    }

    @Override
    public Single<RestaurantAddress> fetchCachedRestaurantAddress(String restaurantId) {
        return restaurantAddressDao.findByRestaurantId(restaurantId)
            .map(new AddressEntityToModelFunction(this));
    }

    @Override
    public Completable cacheRestaurantInfo(RestaurantInfo restaurantInfo) {
        // SingleFromCallable defers the conversion until subscription, so nothing is converted or
        // written before the Completable is subscribed, and an exception while converting arrives
        // as an error instead of being thrown here.
        return new SingleFromCallable<>(new InfoModelToFullEntityCallable(this, restaurantInfo))
            .flatMapCompletable(new InsertInfoFunction(this));
    }

    @Override
    public Completable cacheRestaurantAddress(RestaurantAddress restaurantAddress) {
        return new SingleFromCallable<>(new AddressModelToEntityCallable(this, restaurantAddress))
            .flatMapCompletable(new InsertAddressFunction(this));
    }

}
