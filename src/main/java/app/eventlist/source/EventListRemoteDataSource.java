package app.eventlist.source;

import io.reactivex.Single;

import app.content.model.ContentPage;
import app.events.model.EventListItem;
import app.server.config.PagedList;

/**
 * The server side of the event list: loads one page of events for the query.
 */
public interface EventListRemoteDataSource {

    /**
     * The query picks the page, and the result holds only that page.
     */
    Single<PagedList<EventListItem>> loadEvents(ContentPage query);
}
