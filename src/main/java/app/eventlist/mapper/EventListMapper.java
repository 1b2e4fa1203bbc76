/*
 * Converts one events-screen page into a PagedList of EventListItem. Every restaurant on the page
 * is mapped once up front with RestaurantDataMapper. Each event is then mapped with
 * EventDataMapper and paired with two things: the restaurant whose id equals the event's first
 * restaurant id, and every restaurant whose id appears anywhere in the event's id list. The paging
 * flags come from the page number, page size and total.
 */
package app.eventlist.mapper;

import app.event.model2.EventDataResponse;
import app.events.model.EventItem;
import app.events.model.EventListItem;
import restaurant.item.RestaurantItem;
import app.restaurant.list.mapper2.RestaurantDataMapper;
import app.restaurant.response.RestaurantDetails;
import app.screens.events.model.EventsScreenPage;
import app.server.config.PagedList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EventListMapper {
    public final EventDataMapper eventDataMapper;
    public final RestaurantDataMapper restaurantMapper;

    public EventListMapper(EventDataMapper eventListResponseMapper, RestaurantDataMapper restaurantListResponseMapper) {
        Intrinsics.checkNotNullParameter(eventListResponseMapper, "eventListResponseMapper");
        Intrinsics.checkNotNullParameter(restaurantListResponseMapper, "restaurantListResponseMapper");
        this.eventDataMapper = eventListResponseMapper;
        this.restaurantMapper = restaurantListResponseMapper;
    }

    public PagedList<EventListItem> mapEventList(EventsScreenPage eventListResponse) {
        Intrinsics.checkNotNullParameter(eventListResponse, "eventListResponse");
        Iterable<RestaurantDetails> restaurants = eventListResponse.getRestaurants();
        RestaurantDataMapper restaurantDataMapper = restaurantMapper;
        // collectionSizeOrDefault presizes the list to the iterable's size when it is a
        // Collection, and to 10 otherwise.
        ArrayList restaurantsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(restaurants, 10));
        for (RestaurantDetails restaurantItem : restaurants) {
            restaurantsList.add(restaurantDataMapper.mapToRestaurant(restaurantItem));
        }
        // Result order follows the response's item order, one EventListItem per event.
        Iterable<EventDataResponse> events = eventListResponse.getItems();
        ArrayList eventsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
        for (EventDataResponse eventItem : events) {
            // First restaurant id of the event, used to pick the primary restaurant; null when the
            // event names none.
            String restaurantId = CollectionsKt.firstOrNull(eventItem.getRestaurantsIds());
            EventItem mappedEvent = eventDataMapper.mapEventData(eventItem);
            // the restaurant matching the event's first restaurant id, or null
            Iterator iterator = restaurantsList.iterator();
            Object restaurantObj = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();
                // areEqual is null-safe, so when restaurantId is null only a restaurant whose id
                // is null would match.
                if (Intrinsics.areEqual(((RestaurantItem) item).id, restaurantId)) {
                    restaurantObj = item;
                    break;
                }
            }
            // Null when no restaurant on this page has the event's first id.
            RestaurantItem eventRestaurant = (RestaurantItem) restaurantObj;
            // Restaurants are kept in the page's restaurant order, not the event's id order. An id
            // listed twice in the event still adds that restaurant once, and ids with no
            // restaurant on the page are dropped.
            ArrayList restaurantsForEvent = new ArrayList<>();
            Iterator iterator2 = restaurantsList.iterator();
            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                RestaurantItem it = (RestaurantItem) element;
                // Each contains call scans the id list, so this loop costs restaurants × ids for
                // every event.
                if (eventItem.getRestaurantsIds().contains(it.id)) {
                    restaurantsForEvent.add(element);
                }
            }
            eventsList.add(new EventListItem(mappedEvent, eventRestaurant, (List<RestaurantItem>) restaurantsForEvent));
        }
        // Example: page 2, page size 20 and total 45 give 40 < 45, so next is allowed, and 2 > 1,
        // so previous is allowed too; on page 3, 60 < 45 is false.
        int total = eventListResponse.getTotal();
        int pageSize = eventListResponse.getPageSize();
        int page = eventListResponse.getPage();
        // More events exist beyond the pages loaded so far.
        boolean canGoNext = page * pageSize < total;
        // Only page 1 has no page before it.
        boolean canGoPrevious = page > 1;
        return new PagedList<>(eventsList, page, canGoNext, canGoPrevious, total);
    }
}
