package app.eventlist.mapper;

import app.restaurant.list.mapper2.RestaurantDataMapper;

/**
 * Creates a new EventListMapper per get() from its two mapper providers.
 */
public final class EventListMapperFactory implements m.a.a {
    public final m.a.a<EventDataMapper> eventDataMapperProvider;
    public final m.a.a<RestaurantDataMapper> restaurantMapperProvider;

    public EventListMapperFactory(m.a.a<EventDataMapper> eventDataMapperProvider, m.a.a<RestaurantDataMapper> restaurantMapperProvider) {
        this.eventDataMapperProvider = eventDataMapperProvider;
        this.restaurantMapperProvider = restaurantMapperProvider;
    }

    @Override
    public Object get() {
        EventDataMapper get = this.eventDataMapperProvider.get();
        RestaurantDataMapper get2 = this.restaurantMapperProvider.get();
        return new EventListMapper(get, get2);
    }
}
