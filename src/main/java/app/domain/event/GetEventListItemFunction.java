package app.domain.event;

import app.client.core.data.restaurant.model.RestaurantItemFullEntity;
import c.a.y.g;
import o.n.c.i_2;

/**
 * Writes one restaurant's images through restaurantMediaDao; SaveEventFunction applies it to each
 * entry of restItems.
 */
public final class GetEventListItemFunction implements g {
    public final EventListRepository repository;

    public GetEventListItemFunction(EventListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        RestaurantItemFullEntity restaurantDetails = (RestaurantItemFullEntity) obj;
        i_2.e(restaurantDetails, "it");
        return this.repository.restaurantMediaDao.insertMedia(restaurantDetails.images);
    }
}
