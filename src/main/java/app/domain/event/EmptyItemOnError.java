package app.domain.event;

import app.client.core.data.restaurant.model.RestaurantItemFullEntity;
import c.a.y.g;
import o.n.c.i_2;

/**
 * Maps any Throwable to a RestaurantItemFullEntity with no restaurant and an empty image list.
 */
public final class EmptyItemOnError implements g {
    public static final EmptyItemOnError INSTANCE = new EmptyItemOnError();

    @Override
    public final Object apply(Object obj) {
        i_2.e((Throwable) obj, "it");
        return new RestaurantItemFullEntity(null, o.k.h_2.a_4);
    }
}
