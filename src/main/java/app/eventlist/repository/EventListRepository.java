package app.eventlist.repository;

import app.content.model.ContentPage;
import app.eventlist.mapper.EventListMapper;
import app.eventlist.source.EventListRemoteDataSource;
import app.events.model.EventListItem;
import app.navigator.list.NavigatorListQueryMapper;
import app.screens.events.api.EventsScreenApi;
import app.screens.events.model.EventsScreenPage;
import app.server.config.PagedList;

import c.a.q_2;
import c.a.y.g;

import o.n.c.i_2;

/**
 * Fetches one page of events, translating the content query into request parameters and the
 * response into a PagedList.
 */
public final class EventListRepository implements EventListRemoteDataSource {
    public final EventsScreenApi eventListService;
    public final EventListMapper eventListMapper;
    public final NavigatorListQueryMapper navigatorListQueryMapper;

    public EventListRepository(EventsScreenApi eventListService, EventListMapper eventListMapper, NavigatorListQueryMapper navigatorListQueryMapper) {
        i_2.e(eventListService, "eventListService");
        i_2.e(eventListMapper, "eventListMapper");
        i_2.e(navigatorListQueryMapper, "navigatorListQueryMapper");
        this.eventListService = eventListService;
        this.eventListMapper = eventListMapper;
        this.navigatorListQueryMapper = navigatorListQueryMapper;
    }

    @Override
    public q_2<PagedList<EventListItem>> getEventList(ContentPage query) {
        i_2.e(query, "query");
        // The mapping runs per emission of the source stream; a mapper exception surfaces as a
        // stream error, not a thrown one.
        q_2<PagedList<EventListItem>> map = this.eventListService.fetchEvents(navigatorListQueryMapper.toQueryMap(query)).g((g<EventsScreenPage, PagedList<EventListItem>>) response -> eventListMapper.mapEventList(response));
        i_2.d(map, "eventListService\n            .getEventListItems(navigatorListQueryMapper.mapToQueryMap(query))\n            .map(eventListMapper::mapToEventListItem)");
        return map;
    }
}
