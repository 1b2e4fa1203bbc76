package app.event.repository2;

import app.event.service.EventService;

/**
 * Each get() call yields a new EventRepository; nothing is cached across calls.
 */
public final class EventRepositoryFactory implements m.a.a {
    public final m.a.a<EventService> eventServiceProvider;

    public EventRepositoryFactory(m.a.a<EventService> eventServiceProvider) {
        this.eventServiceProvider = eventServiceProvider;
    }

    @Override
    public Object get() {
        EventService get = this.eventServiceProvider.get();
        return new EventRepository(get);
    }
}
