package app.domain.event;

import app.event.entity.EventItemFullEntity;
import app.event.entity.EventRestaurantEntity;
import app.restaurant.dao.RestaurantItemDao;
import c.a.q_2;
import c.a.y.g;
import c.a.z.e.f.m_2;
import o.n.c.i_2;

import java.util.Objects;

/**
 * Builds one EventListItem from a stored list row by combining the event, its main restaurant and
 * all listed restaurants.
 */
public final class LoadEventDetailsFunction implements g {
    public final EventListRepository repository;

    public LoadEventDetailsFunction(EventListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        EventRestaurantEntity it = (EventRestaurantEntity) obj;
        i_2.e(it, "it");
        q_2<EventItemFullEntity> observeItem = this.repository.eventItemDao.observeItem(it.eventId);
        RestaurantItemDao restaurantItemDao = this.repository.restaurantItemDao;
        // The title is passed as the main restaurant id; a null is looked up as an empty string.
        String str = it.title;
        if (str == null) {
            str = "";
        }
        q_2 fullById = restaurantItemDao.getFullById(str);
        EmptyItemOnError emptyItemOnError = EmptyItemOnError.INSTANCE;
        Objects.requireNonNull(fullById);
        // A failed main restaurant lookup becomes a placeholder, so the event still loads.
        m_2 restaurantSingle = new m_2<>(fullById, emptyItemOnError, null);
        i_2.d(restaurantSingle, "restaurantItemDao\n                .getFullById(event.restaurantItemId.orEmpty())\n                .onErrorReturn { RestaurantItemFullEntity(null, listOf()) }");
        q_2 restaurantsSingle = c.a.k_2.m(it.restaurantItemIds).k(new ItemByIdFunction(this.repository)).w();
        i_2.d(restaurantsSingle, "fromIterable(event.restaurantItemIds)\n                .flatMapSingle {\n                    restaurantItemDao.getFullById(it).onErrorReturn { RestaurantItemFullEntity(null, listOf()) }\n                }\n                .toList()");
        ZipEventDetails zipper = new ZipEventDetails<>(this.repository);
        Objects.requireNonNull(observeItem, "source1 is null");
        // Results reach ZipEventDetails in this order: event, main restaurant, restaurant list.
        q_2 zip = q_2.p(new c.a.z.b.a.b<>(zipper), observeItem, restaurantSingle, restaurantsSingle);
        i_2.b(zip, "Single.zip(s1, s2, s3, F\u2026per.invoke(t1, t2, t3) })");
        return zip;
    }
}
