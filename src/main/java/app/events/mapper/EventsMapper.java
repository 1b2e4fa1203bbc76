/*
 * Turns a page of events, plus optional video previews, into list items for a remote presenter,
 * and rewrites those items when one event changes. buildItems makes one item per event: a
 * single-event item, or a multi-event item with one event copy per restaurant when there are
 * several restaurants. mapToState wraps that result in an ItemsAction. updateState takes an
 * existing ItemsAction, runs its items through updateItems to swap in the changed event by id, and
 * rebuilds the page with the old paging values. The mapper keeps no state, so its methods can be
 * called in any order.
 */
package app.events.mapper;

import app.server.config.PagedList;
import app.events.model.EventItem;
import app.events.model.EventListItem;
import app.media.model.Media;
import restaurant.item.RestaurantItem;
import app.ui.remote.presenter.RemotePresenter;
import events.list.items.ListItem;
import events.list.items.ListItemBase;
import app.util.ext.ExtensionsKt;
import app.youtube.model.YoutubeVideoPreview;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public class EventsMapper {

    /**
     * Returns a new list in the same order as oldItems, with null entries left out. Every event
     * whose id equals updatedEvent's id, whether it sits alone or inside a multi item, is replaced
     * through EventListItem.copy of the matched entry, holding a copy of updatedEvent's event with
     * the computed favorite and favoriteLoading flags.
     */
    public final List<ListItem> updateItems(
        List<? extends ListItem> oldItems,
        EventListItem updatedEvent,
        boolean favoriteLoading,
        boolean invertFavorite
    ) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(updatedEvent, "updatedEvent");
        List<ListItem> localItems = new ArrayList<>();
        for (ListItem item : oldItems) {
            // Depends only on the arguments. If updatedEvent is a favorite and invertFavorite is
            // true, the copies get favorite false; with invertFavorite false they keep true.
            boolean newFavorite = invertFavorite ? !updatedEvent.event.favorite : updatedEvent.event.favorite;
            ListItem newItem = item;
            if (item instanceof ListItemBase.SingleEventListItem) {
                ListItemBase.SingleEventListItem singleItem = (ListItemBase.SingleEventListItem) item;
                EventListItem singleEvent = singleItem.event;
                // Intrinsics.areEqual is null-safe and treats two null ids as equal. A
                // non-matching entry becomes null here and falls back to the original event below.
                if (!Intrinsics.areEqual(singleEvent.event.id, updatedEvent.event.id)) {
                    singleEvent = null;
                }
                EventListItem newSingleEvent = null;
                if (singleEvent != null) {
                    // Fields come from updatedEvent rather than from the matched list entry, so
                    // newer data on updatedEvent also reaches the list.
                    EventItem newEvent = EventItem.copy(
                        updatedEvent.event,
                        null,
                        null,
                        null,
                        null,
                        null,
                        newFavorite,
                        favoriteLoading,
                        null,
                        null,
                        415
                    );
                    newSingleEvent = EventListItem.copy(singleEvent, newEvent, null, null, 6);
                }
                if (newSingleEvent == null) {
                    newSingleEvent = singleItem.event;
                }
                // Single items are always rebuilt as new objects, even with no match, keeping the
                // same preferred image and small flag.
                newItem = new ListItemBase.SingleEventListItem(newSingleEvent, singleItem.preferredImage, singleItem.small);
            } else if (item instanceof ListItemBase.MultiEventListItem) {
                ListItemBase.MultiEventListItem multiEventListItem = (ListItemBase.MultiEventListItem) item;
                Iterable items = multiEventListItem.items;
                // Each inner event maps to exactly one output event, so the multi item keeps its
                // size and order. For example, three events with one matching id give three events
                // with only that one replaced.
                List updatedItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Object obj : items) {
                    EventListItem event = (EventListItem) obj;
                    EventListItem matchingEvent = Intrinsics.areEqual(event.event.id, updatedEvent.event.id) ? event : null;
                    if (matchingEvent != null) {
                        EventItem newEvent2 = EventItem.copy(
                            updatedEvent.event,
                            null,
                            null,
                            null,
                            null,
                            null,
                            newFavorite,
                            favoriteLoading,
                            null,
                            null,
                            415
                        );
                        event = EventListItem.copy(matchingEvent, newEvent2, null, null, 6);
                    }
                    updatedItems.add(event);
                }
                newItem = new ListItemBase.MultiEventListItem(updatedItems);
            }
            // Items that are neither single nor multi events, such as the video group, are kept
            // as they are.
            if (!(newItem instanceof ListItem)) {
                // A null entry from oldItems fails every instanceof test and ends up here, so it
                // is dropped from the result.
                newItem = null;
            }
            if (newItem != null) {
                localItems.add(newItem);
            }
        }
        return localItems;
    }

    /**
     * Only ItemsAction states are rewritten; any other action is returned unchanged.
     */
    public final RemotePresenter.PresenterAction updateState(RemotePresenter.PresenterAction state, EventListItem updatedEvent) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(updatedEvent, "updatedEvent");
        RemotePresenter.PresenterAction.ItemsAction itemsAction = state instanceof RemotePresenter.PresenterAction.ItemsAction
            ? (RemotePresenter.PresenterAction.ItemsAction) state
            : null;
        if (itemsAction == null) {
            return state;
        }
        // favoriteLoading is false and the mask picks the default invertFavorite of false. Matched
        // events therefore take updatedEvent's favorite value as it is, with the loading flag
        // cleared.
        List<ListItem> newItems = EventsMapper.updateItems$default(
            this,
            itemsAction.items,
            updatedEvent,
            false,
            false,
            8,
            null
        );
        // Page number, next and previous flags and total are carried over from the old page, so
        // only the items differ.
        PagedList<ListItem> newEvents = new PagedList<>(
            newItems,
            itemsAction.items.page,
            itemsAction.items.hasNext,
            itemsAction.items.hasPrev,
            itemsAction.items.total,
            0
        );
        ListItem selectedItem = itemsAction.selectedItem;
        Intrinsics.checkNotNullParameter(newEvents, "items");
        return new RemotePresenter.PresenterAction.ItemsAction(newEvents, selectedItem);
    }

    public final PagedList<ListItem> buildItems(PagedList<EventListItem> items, List<YoutubeVideoPreview> videos) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(videos, "videos");
        // An empty video list becomes null here, and then no video group page is built.
        List<YoutubeVideoPreview> localVideos = videos.isEmpty() ^ true ? videos : null;
        PagedList<ListItem> pagedVideos;
        if (localVideos == null) {
            pagedVideos = null;
        } else {
            pagedVideos = new PagedList<>(
                CollectionsKt.listOf(new ListItemBase.VideoGroupListItem(localVideos)),
                0,
                false,
                false,
                0,
                30
            );
        }
        Iterable list = items;
        Collection destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object obj : list) {
            EventListItem eventListItem = (EventListItem) obj;
            ListItemBase result;
            // For example, an event with three restaurants becomes one MultiEventListItem holding
            // three copies of the event, each given one of those restaurants. An event with zero
            // or one restaurant becomes a SingleEventListItem instead.
            if (eventListItem.restaurantsItems.size() > 1) {
                Iterable restaurants = eventListItem.restaurantsItems;
                Collection saveEvents = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restaurants, 10));
                for (Object obj2 : restaurants) {
                    RestaurantItem it = (RestaurantItem) obj2;
                    saveEvents.add(EventListItem.copy(eventListItem, null, it, null, 5));
                }
                result = new ListItemBase.MultiEventListItem((List) saveEvents);
            } else {
                // The preferred image is the URL of the first media entry. With no media or a null
                // URL it is an empty string, and small is false.
                Media media = CollectionsKt.firstOrNull(eventListItem.event.media);
                String imageUrl = media == null ? null : media.getUrl();
                result = new ListItemBase.SingleEventListItem(eventListItem, imageUrl == null ? "" : imageUrl, false);
            }
            destination.add(result);
        }
        PagedList<ListItem> itemsList = new PagedList<>(
            (List) ((Iterable) destination), items.page, items.hasNext, items.hasPrev, items.total
        );
        // With videos present, the result is ExtensionsKt.replaceItems applied to the video page
        // and the event page; otherwise the event page is returned alone.
        return pagedVideos != null ? ExtensionsKt.replaceItems(pagedVideos, itemsList) : itemsList;
    }

    // Fills in the default videos (an empty list) when bit 2 of the mask is set.
    public static PagedList buildItems$default(EventsMapper mapper, PagedList items, List videos, int mask, Object marker) {
        return mapper.buildItems(items, (mask & 2) != 0 ? EmptyList.INSTANCE : videos);
    }

    // Fills in the default invertFavorite (false) when bit 8 of the mask is set.
    public static List updateItems$default(EventsMapper mapper, List oldItems, EventListItem updatedEvent,
            boolean favoriteLoading, boolean invertFavorite, int mask, Object marker) {
        return mapper.updateItems(oldItems, updatedEvent, favoriteLoading, (mask & 8) != 0 ? false : invertFavorite);
    }

    /**
     * Builds the items with buildItems and wraps them in a new ItemsAction.
     */
    public final RemotePresenter.PresenterAction mapToState(PagedList<EventListItem> items, List<YoutubeVideoPreview> videos) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(videos, "videos");
        return new RemotePresenter.PresenterAction.ItemsAction(buildItems(items, videos), null, 2);
    }
}
