/*
 * Event data source that checks the event id is not null and hands it to EventService. The
 * service's Single goes back unchanged, with no mapping or response unwrapping.
 */
package app.event.repository2;

import app.event.model2.EventDetailsResponse;
import app.event.service.EventService;
import app.event.source.EventRemoteDataSource;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class EventRepository implements EventRemoteDataSource {
    public final EventService eventService;

    public EventRepository(EventService eventService) {
        Intrinsics.checkNotNullParameter(eventService, "eventService");
        this.eventService = eventService;
    }

    @Override
    public Single<EventDetailsResponse> fetchEvent(String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        // Errors from the request reach the subscriber unchanged as the Single's error.
        return eventService.fetchEvent(eventId);
    }
}
