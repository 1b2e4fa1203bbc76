package app.event.source;

import c.a.q_2;

import app.event.model2.EventDetailsResponse;

/** The interface Event remote data source. */
public interface EventRemoteDataSource {
	/**
	 * Single remote fetch of one event's details.
	 */
	q_2<EventDetailsResponse> fetchEvent(String eventId);
}
