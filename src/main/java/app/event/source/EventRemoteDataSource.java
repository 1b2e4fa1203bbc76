package app.event.source;

import io.reactivex.Single;

import app.event.model2.EventDetailsResponse;

/** The interface Event remote data source. */
public interface EventRemoteDataSource {
	/**
	 * Single remote fetch of one event's details.
	 */
	Single<EventDetailsResponse> fetchEvent(String eventId);
}
