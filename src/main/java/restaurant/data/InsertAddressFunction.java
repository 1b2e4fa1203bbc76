/*
 * Stores a cached address entity through the repository's restaurantAddressDao; used with
 * flatMapCompletable, so the returned Completable finishes when the insert does.
 */
package restaurant.data;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import app.restaurant.info.RestaurantInfo;

public final class InsertAddressFunction implements Function<RestaurantInfo, Completable> {

    public final RestaurantRepositoryImpl repository;

    public InsertAddressFunction(RestaurantRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Completable apply(RestaurantInfo it)  {
        return repository.restaurantAddressDao.insert(it);
    }

}
