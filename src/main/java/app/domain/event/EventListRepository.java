/*
 * Local event store that spreads its work over several DAOs and two mappers. saveEvents hands each
 * EventListItem to SaveEventFunction, which builds and chains the inserts. getEventListPage reads
 * the stored list entries for one label, filters them with TagFilterFunction, and loads full
 * details for each through LoadEventDetailsFunction. It then collects the results and cuts one
 * page with PageFunction. The helper functions receive this repository and read its public DAO and
 * mapper fields directly, so renaming or hiding a field breaks them.
 */
package app.domain.event;

import app.content.model.ContentPage;
import app.event.dao.EventItemDao;
import app.event.dao.ListItemDao;
import app.event.dao.MediaDao;
import app.event.mapping.EventItemMapper;
import app.event.source4.EventLocalSource;
import app.events.model.EventListItem;
import app.restaurant.dao.RestaurantItemDao;
import app.restaurant.dao.RestaurantMediaDao;
import app.restaurant.mapper.RestaurantMapper;
import app.server.config.PagedList;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EventListRepository implements EventLocalSource {
    public final EventItemDao eventItemDao;
    public final EventItemMapper eventItemEntityMapper;
    public final ListItemDao eventListItemDao;
    public final MediaDao eventMediaDao;
    public final RestaurantItemDao restaurantItemDao;
    public final RestaurantMediaDao restaurantMediaDao;
    public final RestaurantMapper restaurantItemEntityMapper;

    @Override
    public io.reactivex.Completable saveEvents(List<EventListItem> list) {
        Intrinsics.checkNotNullParameter(list, "eventListItems");
        // An empty list gives an Observable that completes at once, so the returned Completable
        // completes with nothing written.
        io.reactivex.Observable<EventListItem> source = io.reactivex.Observable.fromIterable(list);
        SaveEventFunction saveEventFunction = new SaveEventFunction(this);
        // flatMapCompletable subscribes to each item's insert chain without waiting for the
        // previous item, so items are saved concurrently in no fixed order; the first failing
        // chain ends the whole Completable with that error.
        io.reactivex.Completable completable = source.flatMapCompletable(saveEventFunction);
        // checkNotNullExpressionValue throws with the given text as its message when the value is
        // null; the text has no other effect.
        Intrinsics.checkNotNullExpressionValue(completable, "fromIterable(eventListItems)\n            .flatMapCompletable { eli ->\n                val event = eventItemEntityMapper.mapToEventItemEntity(eli.event)\n                val eventImages = eli.event.images.map {\n                    eventItemEntityMapper.mapToEventMediaEntity(\n                        event.id,\n                        it\n                    )\n                }\n                val restItem =\n                    eli.restaurantItem?.let {\n                        val data = restaurantItemEntityMapper.mapToRestaurantItemEntity(it)\n                        val images = it.images.map {\n                            restaurantItemEntityMapper.mapToRestaurantMediaEntity(\n                                it,\n                                data.id\n                            )\n                        }\n                        RestaurantDetails(data, images)\n                    }\n                val restItems =\n                    eli.restaurantsItems.map {\n                        val data = restaurantItemEntityMapper.mapToRestaurantItemEntity(it)\n                        val images = it.images.map {\n                            restaurantItemEntityMapper.mapToRestaurantMediaEntity(\n                                it,\n                                data.id\n                            )\n                        }\n                        RestaurantDetails(data, images)\n                    }\n\n                val eventList = EventListItemEntity(\n                    eli.restaurantId,\n                    event.id,\n                    restItem?.restaurantItem?.id,\n                    restItems.map { it.restaurantItem?.id.orEmpty() },\n                    timestamp(),\n                    tagsIds = eli.event.tagsIds\n                )\n\n                eventItemDao.insert(event)\n                    .andThen(\n                        restItem?.restaurantItem?.run(restaurantItemDao::insert)\n                            ?: Completable.complete()\n                    )\n                    .andThen(\n                        restItem?.images?.run(restaurantMediaDao::insert) ?: Completable.complete()\n                    )\n                    .andThen(restaurantItemDao.insert(restItems.mapNotNull { it.restaurantItem }))\n                    .andThen(\n                        Observable.fromIterable(restItems).flatMapCompletable {\n                            restaurantMediaDao.insert(\n                                it.images\n                            )\n                        }\n                    )\n                    .andThen(eventListItemDao.insert(eventList))\n                    .andThen(eventMediaDao.insert(eventImages))\n            }");
        return completable;
    }

    @Override
    public Single<PagedList<EventListItem>> getEventListPage(ContentPage contentPage) {
        // query must be non-null; its label, description, page and pageSize drive the read, the
        // tag filter and the page cut.
        Intrinsics.checkNotNullParameter(contentPage, "query");
        ListItemDao listItemDao = this.eventListItemDao;
        // A null label falls back to the empty string, so observeByRestaurant always gets a
        // non-null key.
        String str = contentPage.label;
        // The tag filter runs on the whole list before the list is split into single entities.
        // flatMapSingle then loads each entity's details and emits them as they succeed, which
        // need not follow the stored order. toList gathers them, and only then is the page cut.
        // One failing detail load fails the Single. For example, 25 matching entries with page 2
        // and pageSize 10 yield entries 10 to 19 of the gathered list.
        Single q = listItemDao.observeByRestaurant(str == null ? "" : str).map(new TagFilterFunction(contentPage)).flatMapObservable(ToObservableFunction.INSTANCE).flatMapSingle(new LoadEventDetailsFunction(this)).toList().map(new PageFunction(contentPage));
        Intrinsics.checkNotNullExpressionValue(q, "eventListItemDao.getAllByRestaurantId(query.restaurantId ?: \"\")\n            .map { items ->\n                if (query.tag.isNullOrEmpty()) {\n                    items\n                } else {\n                    items.mapNotNull { event ->\n                        if (event.tagsIds.contains(query.tag)) event else null\n                    }\n                }\n            }\n            .flatMapObservable { it.toObservable() }\n            .flatMapSingle { getEventListItem(it) }\n            .toList()\n            .map {\n                val numberItemsOnPage = query.pageSize\n                val startIndex = (query.page - 1) * query.pageSize\n                val endIndex = startIndex + numberItemsOnPage\n                val list = it.subList(startIndex, min(endIndex, it.size))\n                PagedList(list)\n            }");
        return q;
    }

    /**
     * Parameter order differs from field declaration order: the list-item DAO comes first, the
     * mappers last. Each argument goes to Intrinsics.e under its field name before assignment.
     */
    public EventListRepository(ListItemDao eventListItemDao2, EventItemDao eventItemDao2, MediaDao mediaDao2, RestaurantItemDao restaurantItemDao2, RestaurantMediaDao restaurantMediaDao2, EventItemMapper eventItemMapper, RestaurantMapper mapper) {
        // Each check is given the field name rather than the parameter name, so an error message
        // points at the field.
        Intrinsics.checkNotNullParameter(eventListItemDao2, "eventListItemDao");
        Intrinsics.checkNotNullParameter(eventItemDao2, "eventItemDao");
        Intrinsics.checkNotNullParameter(mediaDao2, "eventMediaDao");
        Intrinsics.checkNotNullParameter(restaurantItemDao2, "restaurantItemDao");
        Intrinsics.checkNotNullParameter(restaurantMediaDao2, "restaurantMediaDao");
        Intrinsics.checkNotNullParameter(eventItemMapper, "eventItemEntityMapper");
        Intrinsics.checkNotNullParameter(mapper, "restaurantItemEntityMapper");
        this.eventListItemDao = eventListItemDao2;
        this.eventItemDao = eventItemDao2;
        this.eventMediaDao = mediaDao2;
        this.restaurantItemDao = restaurantItemDao2;
        this.restaurantMediaDao = restaurantMediaDao2;
        this.eventItemEntityMapper = eventItemMapper;
        this.restaurantItemEntityMapper = mapper;
    }
}
