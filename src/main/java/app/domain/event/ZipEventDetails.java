/*
 * Zip function that joins the three reads made by LoadEventDetailsFunction into one EventListItem.
 * It maps the event entity, the single restaurant and each listed restaurant back to model types
 * with the repository's mappers.
 */
package app.domain.event;

import app.event.entity.EventItemFullEntity;
import app.restaurant.mapper.RestaurantMapper;
import app.restaurant.model.RestaurantDetails;
import app.events.model.EventItem;
import app.events.model.EventListItem;
import restaurant.item.RestaurantItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ZipEventDetails<T1, T2, T3, R> implements io.reactivex.functions.Function3<T1, T2, T3, R> {
    public final EventListRepository repository;

    public ZipEventDetails(EventListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        // Each argument is checked for null before the casts. The casts assume the order event
        // entity, restaurant details, then list of restaurant details, and any other order throws
        // ClassCastException.
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        List<RestaurantDetails> rl = (List) t3;
        RestaurantDetails r = (RestaurantDetails) t2;
        EventItemFullEntity e = (EventItemFullEntity) t1;
        EventItem ei = this.repository.eventItemEntityMapper.toEventItem(e);
        RestaurantItem ri = this.repository.restaurantItemEntityMapper.toRestaurantItem(r);
        RestaurantMapper mapper = this.repository.restaurantItemEntityMapper;
        ArrayList<RestaurantItem> restaurantItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rl, 10));
        // Listed restaurants keep the order of the incoming list, and empty fallback entries are
        // passed to the mapper as well.
        for (RestaurantDetails restaurantItemFullEntity : rl) {
            restaurantItems.add(mapper.toRestaurantItem(restaurantItemFullEntity));
        }
        return (R) new EventListItem(ei, ri, restaurantItems);
    }
}
