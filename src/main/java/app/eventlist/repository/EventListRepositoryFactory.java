/*
 * Injection provider that builds a new EventListRepository on each get() call. It pulls the events
 * API, the list mapper and the navigator query mapper from three held providers in that order,
 * then passes them to the constructor. Whether the three dependencies are fresh or shared between
 * repositories is decided entirely by those providers.
 */
package app.eventlist.repository;

import app.eventlist.mapper.EventListMapper;
import app.navigator.list.NavigatorListQueryMapper;
import app.screens.events.api.EventsScreenApi;

public final class EventListRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<EventsScreenApi> eventListServiceProvider;
    public final javax.inject.Provider<EventListMapper> eventListMapperProvider;
    public final javax.inject.Provider<NavigatorListQueryMapper> navigatorListQueryMapperProvider;

    public EventListRepositoryFactory(javax.inject.Provider<EventsScreenApi> eventListServiceProvider, javax.inject.Provider<EventListMapper> eventListMapperProvider, javax.inject.Provider<NavigatorListQueryMapper> navigatorListQueryMapperProvider) {
        this.eventListServiceProvider = eventListServiceProvider;
        this.eventListMapperProvider = eventListMapperProvider;
        this.navigatorListQueryMapperProvider = navigatorListQueryMapperProvider;
    }

    @Override
    public Object get() {
        // If any provider throws, get() fails before a repository is created.
        EventsScreenApi get = this.eventListServiceProvider.get();
        EventListMapper get2 = this.eventListMapperProvider.get();
        NavigatorListQueryMapper get3 = this.navigatorListQueryMapperProvider.get();
        return new EventListRepository(get, get2, get3);
    }
}
