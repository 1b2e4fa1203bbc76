package app.domain.event;

import app.client.core.data.restaurant.model.RestaurantItemFullEntity;
import c.a.y.g;
import o.n.c.i_2;

/**
 * Same mapping as EmptyItemOnError; ItemByIdFunction uses it for each listed restaurant id.
 */
public final class EmptyItemOnErrorMapper implements g {
    public static final EmptyItemOnErrorMapper INSTANCE = new EmptyItemOnErrorMapper();

    @Override
    public final Object apply(Object obj) {
        i_2.e((Throwable) obj, "it");
        return new RestaurantItemFullEntity(null, o.k.h_2.a_4);
    }
}
