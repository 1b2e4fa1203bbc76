/*
 * Injection provider that returns a new EventRepository from each get() call. The repository is
 * built around the EventService the held provider yields at that moment.
 */
package app.event.repository2;

import app.event.service.EventService;

public final class EventRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<EventService> eventServiceProvider;

    public EventRepositoryFactory(javax.inject.Provider<EventService> eventServiceProvider) {
        this.eventServiceProvider = eventServiceProvider;
    }

    @Override
    public Object get() {
        EventService get = this.eventServiceProvider.get();
        return new EventRepository(get);
    }
}
