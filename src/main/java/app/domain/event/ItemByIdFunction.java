package app.domain.event;

import c.a.q_2;
import c.a.z.e.f.m_2;

import app.restaurant.dao.RestaurantItemDao;
import c.a.y.g;
import o.n.c.i_2;

import java.util.Objects;

/**
 * Applied to each listed restaurant id of an event, so one failing id yields a placeholder instead
 * of failing the event.
 */
public final class ItemByIdFunction implements g {
    public final EventListRepository repository;

    public ItemByIdFunction(EventListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        String it = (String) obj;
        i_2.e(it, "it");
        RestaurantItemDao restaurantItemDao = this.repository.restaurantItemDao;
        q_2 fullById = restaurantItemDao.getFullById(it);
        EmptyItemOnErrorMapper emptyItemOnErrorMapper = EmptyItemOnErrorMapper.INSTANCE;
        Objects.requireNonNull(fullById);
        // Falls back to an empty item when the lookup fails
        return new m_2<>(fullById, emptyItemOnErrorMapper, null);
    }
}
