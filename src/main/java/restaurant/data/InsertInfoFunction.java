/*
 * Stores a RestaurantDetails set as one Completable: first the info row, then all images.
 */
package restaurant.data;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import app.restaurant.info.RestaurantDetails;

public final class InsertInfoFunction implements Function<RestaurantDetails, Completable> {

    public final RestaurantRepositoryImpl repository;

    public InsertInfoFunction(RestaurantRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Completable apply(RestaurantDetails it) {
      // andThen subscribes the media insert only after the info insert completes, so a failed info
      // insert skips the images; plus joins 3 large and 2 small images into one call with 5
      // entities.
      return repository.restaurantInfoDao.insert(it.restaurantInfo)
            .andThen(repository.mediaDao.insertImages(CollectionsKt.plus(it.images360, it.images360small)));
    }
}
