/*
 * Builds an EventListRepository from seven injected dependencies: three event DAOs, two restaurant
 * DAOs, an event mapper and a restaurant mapper. Each dependency is held as a
 * javax.inject.Provider, and get() asks every provider for its instance at that moment, then hands
 * the seven values in a fixed order to a new repository. The constructor and create only store the
 * providers without calling them, so no dependency is resolved until get() runs.
 */
package app.domain.event;

import app.event.dao.EventItemDao;
import app.event.dao.ListItemDao;
import app.event.dao.MediaDao;
import app.event.mapping.EventItemMapper;
import app.restaurant.dao.RestaurantItemDao;
import app.restaurant.dao.RestaurantMediaDao;
import app.restaurant.mapper.RestaurantMapper;

public final class EventModuleFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ListItemDao> listItemDaoProvider;

    public final javax.inject.Provider<EventItemDao> eventItemDaoProvider;

    public final javax.inject.Provider<MediaDao> mediaDaoProvider;

    public final javax.inject.Provider<RestaurantItemDao> eventItemProvider;

    public final javax.inject.Provider<RestaurantMediaDao> listItemProvider;

    public final javax.inject.Provider<EventItemMapper> eventConverterProvider;

    public final javax.inject.Provider<RestaurantMapper> mediaProvider;

    /**
     * Returns a new EventListRepository on every call; whether its dependencies are fresh or
     * shared depends on what each provider returns.
     */
    @Override // javax.inject.Provider
    public Object get() {
        ListItemDao p1 = this.listItemDaoProvider.get();
        EventItemDao p2 = this.eventItemDaoProvider.get();
        MediaDao p3 = this.mediaDaoProvider.get();
        app.restaurant.dao.RestaurantItemDao p4 = this.eventItemProvider.get();
        app.restaurant.dao.RestaurantMediaDao p5 = this.listItemProvider.get();
        app.event.mapping.EventItemMapper p6 = this.eventConverterProvider.get();
        app.restaurant.mapper.RestaurantMapper p7 = this.mediaProvider.get();
        // Arguments are positional: p1 to p7 follow the field declaration order, and the
        // repository constructor receives them in that same order.
        return new EventListRepository(p1, p2, p3, p4, p5, p6, p7);
    }

    public EventModuleFactory(final javax.inject.Provider<ListItemDao> listItemDaoProvider, final javax.inject.Provider<EventItemDao> eventItemDaoProvider, final javax.inject.Provider<MediaDao> mediaDaoProvider, final javax.inject.Provider<RestaurantItemDao> eventItemProvider, final javax.inject.Provider<RestaurantMediaDao> listItemProvider, final javax.inject.Provider<EventItemMapper> eventConverterProvider, final javax.inject.Provider<RestaurantMapper> mediaProvider) {
        this.listItemDaoProvider = listItemDaoProvider;
        this.eventItemDaoProvider = eventItemDaoProvider;
        this.mediaDaoProvider = mediaDaoProvider;
        this.eventItemProvider = eventItemProvider;
        this.listItemProvider = listItemProvider;
        this.eventConverterProvider = eventConverterProvider;
        this.mediaProvider = mediaProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same seven providers in the same order.
     */
    public static EventModuleFactory create(final javax.inject.Provider<ListItemDao> listItemDaoProvider, final javax.inject.Provider<EventItemDao> eventItemDaoProvider, final javax.inject.Provider<MediaDao> mediaDaoProvider, final javax.inject.Provider<RestaurantItemDao> eventItemProvider, final javax.inject.Provider<RestaurantMediaDao> listItemProvider, final javax.inject.Provider<EventItemMapper> eventConverterProvider, final javax.inject.Provider<RestaurantMapper> mediaProvider) {
        return new EventModuleFactory(listItemDaoProvider, eventItemDaoProvider, mediaDaoProvider, eventItemProvider, listItemProvider, eventConverterProvider, mediaProvider);
    }
}
