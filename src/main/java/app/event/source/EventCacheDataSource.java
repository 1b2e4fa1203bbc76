package app.event.source;

import c.a.c_2;
import c.a.g;

import app.event.model.EventInfo;

/** The interface Event cache data source. */
public interface EventCacheDataSource {
	/**
	 * Stream of cached events for one id.
	 */
	g<EventInfo> observeEvent(String eventId);
	c_2 saveEvent(EventInfo event);
}
