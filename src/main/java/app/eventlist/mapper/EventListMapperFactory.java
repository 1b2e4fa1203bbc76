/*
 * Injection provider that creates a new EventListMapper on each get() call. It first takes an
 * EventDataMapper from its provider, then a RestaurantDataMapper from the other, and passes both
 * to the constructor. Whether those mappers are shared between calls or created fresh depends only
 * on the providers supplied here.
 */
package app.eventlist.mapper;

import app.restaurant.list.mapper2.RestaurantDataMapper;

public final class EventListMapperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<EventDataMapper> eventDataMapperProvider;
    public final javax.inject.Provider<RestaurantDataMapper> restaurantMapperProvider;

    public EventListMapperFactory(javax.inject.Provider<EventDataMapper> eventDataMapperProvider, javax.inject.Provider<RestaurantDataMapper> restaurantMapperProvider) {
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
