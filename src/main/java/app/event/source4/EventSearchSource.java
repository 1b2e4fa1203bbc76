/*
 * Declares a search that returns one page of event list items for a ContentPage query.
 */
package app.event.source4;

import io.reactivex.Single;

import app.content.model.ContentPage;
import app.events.model.EventListItem;
import app.server.config.PagedList;

public interface EventSearchSource {
    Single<PagedList<EventListItem>> searchEvents(ContentPage allEventsQuery);
}
