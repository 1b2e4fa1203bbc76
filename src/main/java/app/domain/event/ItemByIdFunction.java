/*
 * Looks up one restaurant by id for LoadEventDetailsFunction and turns any lookup error into an
 * empty RestaurantDetails through EmptyItemOnErrorMapper. One missing restaurant therefore leaves
 * an empty entry in the list rather than failing the whole event.
 */
package app.domain.event;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

import app.restaurant.dao.RestaurantItemDao;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ItemByIdFunction implements Function {
    public final EventListRepository repository;

    public ItemByIdFunction(EventListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        RestaurantItemDao restaurantItemDao = this.repository.restaurantItemDao;
        Single fullById = restaurantItemDao.getFullById(it);
        EmptyItemOnErrorMapper emptyItemOnErrorMapper = EmptyItemOnErrorMapper.INSTANCE;
        // requireNonNull throws right here if the DAO returned no Single, before the fallback
        // wrapper is built.
        Objects.requireNonNull(fullById);
        // Falls back to an empty item when the lookup fails
        return new SingleOnErrorReturn<>(fullById, emptyItemOnErrorMapper, null);
    }
}
