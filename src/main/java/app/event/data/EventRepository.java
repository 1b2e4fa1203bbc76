/*
 * Event repository that reads event details from the remote source and keeps EventInfo in the
 * cache. fetchEventItems always goes to the remote and returns the raw EventDetailsResponse, while
 * saveEvent and observeEvents only touch the cache. The repository never saves what it fetches, so
 * filling the cache is left to whoever calls saveEvent.
 */
package app.event.data;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import app.event.model.EventInfo;
import app.event.model2.EventDetailsResponse;
import app.event.source.EventCacheDataSource;
import app.event.source.EventRemoteDataSource;
import app.events.source.EventDataSource;

public final class EventRepository implements EventDataSource {
	public final EventCacheDataSource cacheDataSource;
	public final EventRemoteDataSource remoteDataSource;

	public EventRepository(EventRemoteDataSource eventRemoteDataSource, EventCacheDataSource eventCacheDataSource) {
		this.remoteDataSource = eventRemoteDataSource;
		this.cacheDataSource = eventCacheDataSource;
	}

	@Override
	public Single<EventDetailsResponse> fetchEventItems(String eventId) {
		return this.remoteDataSource.fetchEvent(eventId);
	}

	@Override
	public Completable saveEvent(EventInfo event) {
		return this.cacheDataSource.saveEvent(event);
	}

	@Override
	public Maybe<EventInfo> observeEvents(String eventId) {
		return this.cacheDataSource.observeEvent(eventId);
	}
}
