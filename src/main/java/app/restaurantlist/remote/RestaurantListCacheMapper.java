/*
 * flatMap function that writes an emitted restaurant list to the list cache, then re-emits that
 * same object once the write completes.
 */
package app.restaurantlist.remote;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import app.restaurantlist.source.RestaurantListCacheDataSource;
import restaurant.item.RestaurantItem;

import java.util.List;
import java.util.Objects;

public final class RestaurantListCacheMapper<T, R> implements Function {
    public final RestaurantListCacheDataSource cacheDataSource;

    public RestaurantListCacheMapper(RestaurantListCacheDataSource restaurantListCacheDataSource) {
        this.cacheDataSource = restaurantListCacheDataSource;
    }

    @Override
    public final Object apply(Object obj) {
        List<RestaurantItem> list = (List) obj;
        // If the cache Completable errors, andThen never reaches the SingleJust and the subscriber
        // gets that error instead of the list.
        Completable cacheRestaurantList = this.cacheDataSource.cacheRestaurantList(list);
        Objects.requireNonNull(obj, "item is null");
        return cacheRestaurantList.andThen(new SingleJust(obj));
    }
}
