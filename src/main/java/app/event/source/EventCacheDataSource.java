package app.event.source;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import app.event.model.EventInfo;

/** The interface Event cache data source. */
public interface EventCacheDataSource {
	/**
	 * Stream of cached events for one id.
	 */
	Maybe<EventInfo> observeEvent(String eventId);
	Completable saveEvent(EventInfo event);
}
