/*
 * For one RestaurantDetails, returns the Completable that stores its image list through
 * restaurantMediaDao.insertMedia; SaveEventFunction applies it to every listed restaurant of an
 * event list item.
 */
package app.domain.event;

import app.restaurant.model.RestaurantDetails;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class GetEventListItemFunction implements Function {
    public final EventListRepository repository;

    public GetEventListItemFunction(EventListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        RestaurantDetails restaurantDetails = (RestaurantDetails) obj;
        Intrinsics.checkNotNullParameter(restaurantDetails, "it");
        return this.repository.restaurantMediaDao.insertMedia(restaurantDetails.images);
    }
}
