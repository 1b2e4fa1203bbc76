/*
 * Event list source that pages events from either the server or the local store, depending on the
 * SourceType given. saveEvents writes lists to the local store. Nothing here copies server pages
 * into the local store.
 */
package app.eventlist.data;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.content.model.ContentPage;
import app.domain.source.SourceType;
import app.event.source3.EventSource;
import app.event.source4.EventLocalSource;
import app.eventlist.source.EventListRemoteDataSource;
import app.events.model.EventListItem;
import app.server.config.PagedList;

import java.util.List;

public final class EventListRepository implements EventSource {
	public final EventLocalSource cacheDataSource;
	public final EventListRemoteDataSource remoteDataSource;

	public EventListRepository(EventListRemoteDataSource eventListRemoteDataSource, EventLocalSource eventListCacheDataSource) {
		this.remoteDataSource = eventListRemoteDataSource;
		this.cacheDataSource = eventListCacheDataSource;
	}

	@Override
	public Completable saveEvents(List<EventListItem> eventListItems) {
		return this.cacheDataSource.saveEvents(eventListItems);
	}

	@Override
	public Single<PagedList<EventListItem>> loadEvents(ContentPage query, SourceType source) {
		Single<PagedList<EventListItem>> loadEvents;
		// The choice uses the constant's position, not its name, so reordering SourceType swaps
		// which store answers each request.
		int ordinal = source.ordinal();
		// The first source constant is the server, the second the cache
		if (ordinal == 0) {
			loadEvents = this.remoteDataSource.loadEvents(query);
		} else if (ordinal == 1) {
			loadEvents = this.cacheDataSource.getEventListPage(query);
		} else {
			// Any further constant, for example one at ordinal 2, throws here at call time rather
			// than as an error inside a Single.
			throw new kotlin.NoWhenBranchMatchedException();
		}
		return loadEvents;
	}
}
