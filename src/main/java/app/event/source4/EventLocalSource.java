/*
 * Declares local storage for events: saving a list of event items, and reading one page of them
 * for a ContentPage query.
 */
package app.event.source4;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.content.model.ContentPage;
import app.events.model.EventListItem;
import app.server.config.PagedList;

import java.util.List;

public interface EventLocalSource {

    Completable saveEvents(List<EventListItem> list);

    Single<PagedList<EventListItem>> getEventListPage(ContentPage allRestarauntQueryLocal);
}
