package app.domain.event;

import app.event.entity.EventItemFullEntity;
import app.restaurant.mapper.RestaurantMapper;
import app.client.core.data.restaurant.model.RestaurantItemFullEntity;
import app.events.model.EventItem;
import app.events.model.EventListItem;
import restaurant.item.RestaurantItem;
import o.n.c.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines the three lookups into an EventListItem; inputs are cast by position, so the source
 * order in LoadEventDetailsFunction must match.
 */
public final class ZipEventDetails<T1, T2, T3, R> implements c.a.y.e<T1, T2, T3, R> {
    public final EventListRepository repository;

    public ZipEventDetails(EventListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final R a(T1 t1, T2 t2, T3 t3) {
        i_2.f(t1, "t1");
        i_2.f(t2, "t2");
        i_2.f(t3, "t3");
        List<RestaurantItemFullEntity> rl = (List) t3;
        RestaurantItemFullEntity r = (RestaurantItemFullEntity) t2;
        EventItemFullEntity e = (EventItemFullEntity) t1;
        EventItem ei = this.repository.eventItemEntityMapper.toEventItem(e);
        RestaurantItem ri = this.repository.restaurantItemEntityMapper.toRestaurantItem(r);
        RestaurantMapper mapper = this.repository.restaurantItemEntityMapper;
        ArrayList<RestaurantItem> restaurantItems = new ArrayList<>(c.a.a.a.k(rl, 10));
        // Placeholder entries from failed lookups are mapped like any other; none are skipped.
        for (RestaurantItemFullEntity restaurantItemFullEntity : rl) {
            restaurantItems.add(mapper.toRestaurantItem(restaurantItemFullEntity));
        }
        return (R) new EventListItem(ei, ri, restaurantItems);
    }
}
