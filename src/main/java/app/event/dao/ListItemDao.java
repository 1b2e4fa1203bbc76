/*
 * Declares inserting one event-restaurant row and reading every row for one restaurant, ordered by
 * timestamp.
 */
package app.event.dao;

import app.event.entity.EventRestaurantEntity;
import io.reactivex.Single;

import java.util.List;

public interface ListItemDao
{
    io.reactivex.Completable insert(final EventRestaurantEntity item);
    
    Single<List<EventRestaurantEntity>> observeByRestaurant(final String restaurantId);
}
