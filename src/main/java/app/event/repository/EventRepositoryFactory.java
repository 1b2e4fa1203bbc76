/*
 * Supplies EventRepository instances for injection by resolving each of the seven dependencies
 * from its own Provider. Providers are only stored at construction. They are queried on every get
 * call, so each call builds a fresh repository, and any scoping or sharing of the dependencies is
 * decided by the providers passed in. create is a static shortcut to the constructor with the same
 * argument order.
 */
package app.event.repository;

import app.data.event.dao.EventDao;
import app.event.dao.EventItemDao;
import app.event.dao.MediaDao;
import app.event.mapping.EventItemMapper;
import app.restaurant.dao.RestaurantItemDao;
import app.restaurant.dao.RestaurantMediaDao;
import app.restaurant.mapper.RestaurantMapper;

import javax.inject.Provider;

public final class EventRepositoryFactory implements Provider {

    @Override
    public Object get() {
        return new EventRepository(
                eventDaoProvider.get(),
                eventItemDaoProvider.get(),
                restaurantItemDaoProvider.get(),
                restaurantMediaDaoProvider.get(),
                eventItemEntityMapperProvider.get(),
                restaurantItemEntityMapperProvider.get(),
                eventMediaDaoProvider.get());
    }

    /**
     * Only stores the providers; no dependency is resolved until get is called, so an unavailable
     * binding surfaces there.
     */
    public EventRepositoryFactory(
            Provider<EventDao> eventDaoProvider,
            Provider<EventItemDao> eventItemDaoProvider,
            Provider<RestaurantItemDao> restaurantItemDaoProvider,
            Provider<RestaurantMediaDao> restaurantMediaDaoProvider,
            Provider<EventItemMapper> eventItemEntityMapperProvider,
            Provider<RestaurantMapper> restaurantItemEntityMapperProvider,
            Provider<MediaDao> eventMediaDaoProvider) {
        super();
        this.eventDaoProvider = eventDaoProvider;
        this.eventItemDaoProvider = eventItemDaoProvider;
        this.restaurantItemDaoProvider = restaurantItemDaoProvider;
        this.restaurantMediaDaoProvider = restaurantMediaDaoProvider;
        this.eventItemEntityMapperProvider = eventItemEntityMapperProvider;
        this.restaurantItemEntityMapperProvider = restaurantItemEntityMapperProvider;
        this.eventMediaDaoProvider = eventMediaDaoProvider;
    }

    public final Provider<EventDao> eventDaoProvider;
    public final Provider<EventItemDao> eventItemDaoProvider;
    public final Provider<RestaurantItemDao> restaurantItemDaoProvider;
    public final Provider<RestaurantMediaDao> restaurantMediaDaoProvider;
    public final Provider<EventItemMapper> eventItemEntityMapperProvider;
    public final Provider<RestaurantMapper> restaurantItemEntityMapperProvider;
    public final Provider<MediaDao> eventMediaDaoProvider;

    /**
     * Takes the same arguments in the same order as the constructor and simply forwards them.
     */
    public static EventRepositoryFactory create(
            Provider<EventDao> eventDaoProvider,
            Provider<EventItemDao> eventItemDaoProvider,
            Provider<RestaurantItemDao> restaurantItemDaoProvider,
            Provider<RestaurantMediaDao> restaurantMediaDaoProvider,
            Provider<EventItemMapper> eventItemEntityMapperProvider,
            Provider<RestaurantMapper> restaurantItemEntityMapperProvider,
            Provider<MediaDao> eventMediaDaoProvider) {
        return new EventRepositoryFactory(eventDaoProvider,
                eventItemDaoProvider,
                restaurantItemDaoProvider,
                restaurantMediaDaoProvider,
                eventItemEntityMapperProvider,
                restaurantItemEntityMapperProvider,
                eventMediaDaoProvider);
    }

}
