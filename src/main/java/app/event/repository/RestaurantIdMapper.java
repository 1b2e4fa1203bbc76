/*
 * Turns a restaurant id into the restaurant DAO's full lookup for that id. EventLoader uses it in
 * flatMapSingle, so the DAO result must be a Single.
 */
package app.event.repository;

import io.reactivex.functions.Function;

public final class RestaurantIdMapper implements Function {

    public final EventRepository repository;

    @Override
    public final Object apply(Object o1) {
        String it = (String) o1;
        // The lookup goes through the repository's restaurant DAO, so it sees the same DAO that
        // saveEvent inserts into.
        return repository.restaurantItemDao.getFullById(it);
    }

    public RestaurantIdMapper(EventRepository repository) {
        this.repository = repository;
    }
}
