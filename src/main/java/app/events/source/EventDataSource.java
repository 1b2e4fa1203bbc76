/*
 * Declares fetching event details by id, saving an EventInfo, and reading a stored EventInfo by
 * id, which the Maybe allows to be absent.
 */
package app.events.source;

import io.reactivex.Maybe;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.event.model.EventInfo;
import app.event.model2.EventDetailsResponse;

public interface EventDataSource {
    Single<EventDetailsResponse> fetchEventItems(String eventId);

    Completable saveEvent(EventInfo eventInfo);

    Maybe<EventInfo> observeEvents(String eventId);
}
