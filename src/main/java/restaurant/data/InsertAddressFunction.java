package restaurant.data;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import restaurant.data.entity.RestaurantAddressEntity;

/**
 * Stores one address row; this only passes the entity to the DAO.
 */
public final class InsertAddressFunction implements Function<RestaurantAddressEntity, Completable> {

    public final RestaurantRepositoryImpl repository;

    public InsertAddressFunction(RestaurantRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Completable apply(RestaurantAddressEntity it)  {
        return repository.restaurantAddressDao.insert(it);
    }

}
