package app.event.repository2;

import app.event.model2.EventDetailsResponse;
import app.event.service.EventService;
import app.event.source.EventRemoteDataSource;

import c.a.q_2;

import o.n.c.i_2;

/**
 * Thin pass-through to EventService; null checks happen here so the service never sees a null id.
 */
public final class EventRepository implements EventRemoteDataSource {
    public final EventService eventService;

    public EventRepository(EventService eventService) {
        i_2.e(eventService, "eventService");
        this.eventService = eventService;
    }

    @Override
    public q_2<EventDetailsResponse> fetchEvent(String eventId) {
        i_2.e(eventId, "eventId");
        return eventService.fetchEvent(eventId);
    }
}
