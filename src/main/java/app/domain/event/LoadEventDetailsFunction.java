/*
 * Builds the full EventListItem for one stored EventRestaurantEntity by running three reads and
 * zipping them with ZipEventDetails. The reads are the event item by eventId, one restaurant by
 * the title field, and every restaurant in restaurantItemIds. The two restaurant reads fall back
 * to an empty RestaurantDetails on error, while a failing event read fails the whole result.
 */
package app.domain.event;

import app.event.entity.EventItemFullEntity;
import app.event.entity.EventRestaurantEntity;
import app.restaurant.dao.RestaurantItemDao;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LoadEventDetailsFunction implements Function {
    public final EventListRepository repository;

    public LoadEventDetailsFunction(EventListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        EventRestaurantEntity it = (EventRestaurantEntity) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Single<EventItemFullEntity> observeItem = this.repository.eventItemDao.observeItem(it.eventId);
        RestaurantItemDao restaurantItemDao = this.repository.restaurantItemDao;
        String str = it.title;
        // A null title becomes the empty string, so getFullById always receives a non-null id, and
        // any lookup error it causes is caught by the fallback.
        if (str == null) {
            str = "";
        }
        Single fullById = restaurantItemDao.getFullById(str);
        EmptyItemOnError emptyItemOnError = EmptyItemOnError.INSTANCE;
        Objects.requireNonNull(fullById);
        SingleOnErrorReturn restaurantSingle = new SingleOnErrorReturn<>(fullById, emptyItemOnError, null);
        Intrinsics.checkNotNullExpressionValue(restaurantSingle, "restaurantItemDao\n                .getFullById(event.restaurantItemId.orEmpty())\n                .onErrorReturn { RestaurantDetails(null, listOf()) }");
        // An empty restaurantItemIds list still yields one empty list, so the zip is never left
        // waiting on this source; the collected list follows completion order, not id order.
        Single restaurantsSingle = io.reactivex.Observable.fromIterable(it.restaurantItemIds).flatMapSingle(new ItemByIdFunction(this.repository)).toList();
        Intrinsics.checkNotNullExpressionValue(restaurantsSingle, "fromIterable(event.restaurantItemIds)\n                .flatMapSingle {\n                    restaurantItemDao.getFullById(it).onErrorReturn { RestaurantDetails(null, listOf()) }\n                }\n                .toList()");
        ZipEventDetails zipper = new ZipEventDetails<>(this.repository);
        Objects.requireNonNull(observeItem, "source1 is null");
        Single zip = Single.zip(observeItem, restaurantSingle, restaurantsSingle, zipper);
        Intrinsics.checkExpressionValueIsNotNull(zip, "Single.zip(s1, s2, s3, F\u2026per.invoke(t1, t2, t3) })");
        return zip;
    }
}
