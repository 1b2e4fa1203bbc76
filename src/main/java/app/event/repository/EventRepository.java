/*
 * Reads and writes a whole event, meaning its event item, images, restaurants and restaurant
 * images, through separate DAOs. observeEvent looks up the event record and, if one exists, hands
 * it to EventLoader, which loads the item and restaurants and assembles an EventInfo. saveEvent
 * goes the other way: it maps the EventInfo into entity objects, then inserts them as one chained
 * Completable. The two mappers held here are shared with EventLoader, RestaurantIdMapper and
 * EventAssembler, which read the repository's fields directly.
 */
package app.event.repository;

import app.data.event.dao.EventDao;
import app.client.core.data.event.model.EventEntity;
import app.event.dao.EventItemDao;
import app.event.dao.MediaDao;
import app.event.entity.EventImageEntity;
import app.event.entity.EventItemEntity;
import app.event.mapping.EventItemMapper;
import app.event.model.EventInfo;
import app.event.source.EventCacheDataSource;
import app.location.model.LatLng2;
import app.media.model.Media;
import app.rating.model.Rating;
import app.rating.provider.RatingEntity;
import app.restaurant.dao.RestaurantItemDao;
import app.restaurant.dao.RestaurantMediaDao;
import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.mapper.RestaurantMapper;
import app.restaurant.model.Link;
import app.restaurant.model.Restaurant;
import restaurant.item.RestaurantItem;
import restaurant.item.RestaurantWorkingTime;
import restaurant.model.RestaurantRating;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFlatten;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class EventRepository implements EventCacheDataSource {

    @Override
    public Maybe<EventInfo> observeEvent(String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Maybe maybeOfInfo = this.eventDao.findById(eventId);
        EventLoader mapper = new EventLoader(this);
        Objects.requireNonNull(maybeOfInfo);
        // Equivalent to flatMap with EventLoader: each event found is replaced by the Maybe the
        // loader builds for it.
        MaybeFlatten eventsDbItem = new MaybeFlatten(maybeOfInfo, mapper);
        // The message string is only used if the check fails.
        Intrinsics.checkNotNullExpressionValue(eventsDbItem, "eventDao.getById(eventId)\n            .flatMap {\n                zip(\n                    eventItemDao.getById(it.eventItemId),\n                    Observable.fromIterable(it.restaurantListItemIds)\n                        .flatMapSingle { restaurantItemDao.getFullById(it) }\n                        .toList()\n                ) { eventEntity, restaurantEntities ->\n                    val event = eventItemEntityMapper.mapToEventItem(eventEntity)\n                    val restaurants =\n                        restaurantEntities.map(restaurantItemEntityMapper::mapToRestaurantListItem)\n                    Event(event, it.description, restaurants)\n                }\n                    .toMaybe()\n            }");
        return eventsDbItem;
    }

    @Override
    public Completable saveEvent(EventInfo event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventItemEntity itemEntity = this.eventItemEntityMapper.toEntity(event.item);
        Iterable eventImages = event.item.images;
        ArrayList<EventImageEntity> imageEntities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(eventImages, 10));

        for (Media media : (Iterable<Media>) eventImages) {
            EventItemMapper eventMapper = this.eventItemEntityMapper;
            // Event image rows are keyed by the mapped item entity's id, so they point at the row
            // inserted first in the chain.
            String eventId = itemEntity.id;
            Objects.requireNonNull(eventMapper);
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(media, "media");
            // Only the image value of each Media is kept; any other Media data is not stored with
            // the event.
            imageEntities.add(new EventImageEntity(media.getImage(), eventId));
        }

        Iterable restaurants = event.restaurants;
        ArrayList<Restaurant> restaurantEntities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restaurants, 10));

        for (RestaurantListItem listItem : (Iterable<RestaurantListItem>) restaurants) {
            RestaurantMapper restaurantMapper = this.restaurantItemEntityMapper;
            Objects.requireNonNull(restaurantMapper);
            Intrinsics.checkNotNullParameter(listItem, "data");
            RestaurantItem restaurantItem = listItem.restaurantItem;
            String id = restaurantItem.id;
            String primepassId = restaurantItem.primepassId;
            String title = restaurantItem.title;
            String address = restaurantItem.address;
            String price = restaurantItem.price;
            // Restaurant coordinates are converted to a LatLng2 through the mapper's coordinate
            // mapper; see LocationMapper.
            LatLng2 coordinates = restaurantMapper.coordinatesMapper.map(restaurantItem.coordinates);
            RestaurantItem item = listItem.restaurantItem;
            String menuLink = item.menuLink;
            boolean isFavorite = item.isFavorite;
            boolean canReserve = item.canReserve;
            boolean isClosed = item.isClosed;
            boolean favoriteLoading = item.favoriteLoading;
            RestaurantWorkingTime workingTime = item.workingTime;
            Link workingTimeEntity;
            // A missing working time is stored as a null Link rather than an empty one; otherwise
            // its start and end times are copied.
            if (workingTime == null) {
                workingTimeEntity = null;
            } else {
                workingTimeEntity = new Link(workingTime.getStartTime(), workingTime.getEndTime());
            }
            RatingEntity ratingMapper = restaurantMapper.ratingMapper;
            RestaurantRating rating = listItem.rating;
            Objects.requireNonNull(ratingMapper);
            Intrinsics.checkNotNullParameter(rating, "rating");
            // The display rating is copied back into a stored Rating with the same three fields;
            // EventAssembler reverses this on load.
            Rating ratingEntity = new Rating(rating.getRating(), rating.getNumber(), rating.getPlace());
            String deliveryLink = listItem.restaurantItem.deliveryLink;
            restaurantEntities.add(new Restaurant(id, primepassId, title, address, price, coordinates, menuLink, isFavorite, canReserve, isClosed, favoriteLoading, workingTimeEntity, ratingEntity, deliveryLink));
        }

        // One image list per restaurant, flattened below
        Iterable restaurantsForImages = event.restaurants;
        ArrayList imageLists = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restaurantsForImages, 10));

        for (RestaurantListItem listItem : (Iterable<RestaurantListItem>) restaurantsForImages) {
            Iterable images = listItem.restaurantItem.images;
            ArrayList restaurantImageEntities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(images, 10));
            for (Media media : (Iterable<Media>) images) {
                // Each image entity carries its restaurant's id so it can be linked back to that
                // restaurant.
                restaurantImageEntities.add(this.restaurantItemEntityMapper.toImage(media, listItem.restaurantItem.id));
            }
            imageLists.add(restaurantImageEntities);
        }

        // Flattens the per-restaurant lists into one list, keeping restaurant order and, within a
        // restaurant, image order; restaurants without images contribute nothing.
        Intrinsics.checkNotNullParameter(imageLists, "$this$flatten");
        ArrayList restaurantImages = new ArrayList<>();
        for (Iterable imageList : (ArrayList<Iterable>) imageLists) {
            kotlin.collections.CollectionsKt.addAll(restaurantImages, imageList);
        }

        // The event record's own id is taken from event.item.id, while its item reference is the
        // mapped entity's id.
        String id = event.item.id;
        String eventItemId = itemEntity.id;
        String description = event.description;
        // Restaurant ids are kept in event.restaurants order and stored on the event record, so a
        // later load can look each one up by id.
        ArrayList<String> restaurantIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restaurantEntities, 10));
        for (Restaurant restaurantEntity : restaurantEntities) {
            restaurantIds.add(restaurantEntity.id);
        }
        EventEntity eventEntity = new EventEntity(id, eventItemId, description, restaurantIds);
        // andThen runs each insert only after the previous one completes, so the event record is
        // written last, after everything it references. If any insert fails, the chain errors and
        // later inserts do not run; earlier ones are not undone here.
        Completable completable = this.eventItemDao.insert(itemEntity).andThen(this.eventMediaDao.insertMedia(imageEntities)).andThen(this.restaurantItemDao.insert(restaurantEntities)).andThen(this.restaurantMediaDao.insertMedia(restaurantImages)).andThen(this.eventDao.insert(eventEntity));
        Intrinsics.checkNotNullExpressionValue(completable, "eventItemDao.insert(eventItemEntity)\n            .andThen(eventMediaDao.insert(eventItemEntityImages))\n            .andThen(restaurantItemDao.insert(restaurantItemEntities))\n            .andThen(restaurantMediaDao.insert(restaurantImages))\n            .andThen(eventDao.insert(eventEntity))");
        return completable;
    }

    /**
     * Every dependency is required to be non-null, so a missing binding fails here at construction
     * rather than at first use.
     */
    public EventRepository(EventDao eventDao, EventItemDao eventItemDao, RestaurantItemDao restaurantItemDao, RestaurantMediaDao restaurantMediaDao, EventItemMapper eventItemEntityMapper, RestaurantMapper restaurantItemEntityMapper, MediaDao eventMediaDao) {
        super();
        Intrinsics.checkNotNullParameter(eventDao, "eventDao");
        Intrinsics.checkNotNullParameter(eventItemDao, "eventItemDao");
        Intrinsics.checkNotNullParameter(restaurantItemDao, "restaurantItemDao");
        Intrinsics.checkNotNullParameter(restaurantMediaDao, "restaurantMediaDao");
        Intrinsics.checkNotNullParameter(eventItemEntityMapper, "eventItemEntityMapper");
        Intrinsics.checkNotNullParameter(restaurantItemEntityMapper, "restaurantItemEntityMapper");
        Intrinsics.checkNotNullParameter(eventMediaDao, "eventMediaDao");
        this.eventDao = eventDao;
        this.eventItemDao = eventItemDao;
        this.restaurantItemDao = restaurantItemDao;
        this.restaurantMediaDao = restaurantMediaDao;
        this.eventItemEntityMapper = eventItemEntityMapper;
        this.restaurantItemEntityMapper = restaurantItemEntityMapper;
        this.eventMediaDao = eventMediaDao;
    }

    /**
     * These fields are public and final because EventLoader, RestaurantIdMapper and EventAssembler
     * read them directly.
     */
    public final EventDao eventDao;
    public final EventItemDao eventItemDao;
    public final RestaurantItemDao restaurantItemDao;
    public final RestaurantMediaDao restaurantMediaDao;
    public final EventItemMapper eventItemEntityMapper;
    public final RestaurantMapper restaurantItemEntityMapper;
    public final MediaDao eventMediaDao;
}
