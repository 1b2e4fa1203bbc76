/*
 * Loads one page of events. It turns the ContentPage query into a query map, requests the events
 * screen with it, and maps the response into a PagedList through EventListMapper. The query
 * mapper, API and list mapper are injected through the constructor, and the constructor rejects
 * nulls before any request is made.
 */
package app.eventlist.repository;

import app.content.model.ContentPage;
import app.eventlist.mapper.EventListMapper;
import app.eventlist.source.EventListRemoteDataSource;
import app.events.model.EventListItem;
import app.navigator.list.NavigatorListQueryMapper;
import app.screens.events.api.EventsScreenApi;
import app.screens.events.model.EventsScreenPage;
import app.server.config.PagedList;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EventListRepository implements EventListRemoteDataSource {
    public final EventsScreenApi eventListService;
    public final EventListMapper eventListMapper;
    public final NavigatorListQueryMapper navigatorListQueryMapper;

    public EventListRepository(EventsScreenApi eventListService, EventListMapper eventListMapper, NavigatorListQueryMapper navigatorListQueryMapper) {
        Intrinsics.checkNotNullParameter(eventListService, "eventListService");
        Intrinsics.checkNotNullParameter(eventListMapper, "eventListMapper");
        Intrinsics.checkNotNullParameter(navigatorListQueryMapper, "navigatorListQueryMapper");
        this.eventListService = eventListService;
        this.eventListMapper = eventListMapper;
        this.navigatorListQueryMapper = navigatorListQueryMapper;
    }

    @Override
    public Single<PagedList<EventListItem>> loadEvents(ContentPage query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The mapping runs inside the map operator when the response arrives. An exception thrown
        // by the mapper, like a failed request, reaches the subscriber as the Single's error
        // instead of being thrown to the caller.
        Single<PagedList<EventListItem>> map = this.eventListService.fetchEvents(navigatorListQueryMapper.toQueryMap(query)).map((Function<EventsScreenPage, PagedList<EventListItem>>) response -> eventListMapper.mapEventList(response));
        // Only asserts that map returned a non-null Single. The string is the message the
        // exception would carry and has no effect on the request.
        Intrinsics.checkNotNullExpressionValue(map, "eventListService\n            .getEventListItems(navigatorListQueryMapper.mapToQueryMap(query))\n            .map(eventListMapper::mapToEventListItem)");
        return map;
    }
}
