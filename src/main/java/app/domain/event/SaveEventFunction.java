/*
 * Turns one EventListItem into a chain of inserts. It first maps everything to entities: the event
 * and its images, the optional main restaurant and its images, each listed restaurant with its
 * images, and then the EventRestaurantEntity that links them. The returned Completable writes
 * these strictly one after another, each step starting only after the previous one completes, and
 * any error stops the rest.
 */
package app.domain.event;

import app.event.entity.EventImageEntity;
import app.event.entity.EventItemEntity;
import app.event.entity.EventRestaurantEntity;
import app.restaurant.model.Restaurant;
import app.restaurant.model.RestaurantImage;
import app.restaurant.model.RestaurantDetails;
import app.events.model.EventListItem;
import app.media.model.Media;
import restaurant.item.RestaurantItem;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SaveEventFunction implements Function {
    public final EventListRepository repository;

    public SaveEventFunction(EventListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        RestaurantDetails rest;
        EventListItem eli = (EventListItem) obj;
        Intrinsics.checkNotNullParameter(eli, "eli");
        // The event is mapped first because its id is needed by the event images and by the link
        // entity.
        EventItemEntity event = this.repository.eventItemEntityMapper.toEntity(eli.event);
        Iterable eventMedia = eli.event.images;
        ArrayList<EventImageEntity> eventImages = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(eventMedia, 10));
        for (Media it : (Iterable<Media>) eventMedia) {
            // Each event image is built from its URL and the event's id, so images can only be
            // mapped once the event entity exists.
            eventImages.add(new EventImageEntity(it.getUrl(), event.id));
        }
        RestaurantItem restaurantItem = eli.restaurantItem;
        if (restaurantItem == null) {
            rest = null;
        } else {
            Restaurant data = this.repository.restaurantItemEntityMapper.toRestaurant(restaurantItem);
            Iterable restaurantMedia = restaurantItem.images;
            ArrayList<RestaurantImage> images = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restaurantMedia, 10));
            for (Media it2 : (Iterable<Media>) restaurantMedia) {
                // Images carry the id of the mapped restaurant, which is why each restaurant is
                // mapped before its media.
                images.add(this.repository.restaurantItemEntityMapper.toImage(it2, data.id));
            }
            rest = new RestaurantDetails(data, images);
        }
        Iterable restaurantsItems = eli.restaurantsItems;
        ArrayList<RestaurantDetails> restItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restaurantsItems, 10));
        for (RestaurantItem restaurantItem2 : (Iterable<RestaurantItem>) restaurantsItems) {
            Restaurant data2 = this.repository.restaurantItemEntityMapper.toRestaurant(restaurantItem2);
            Iterable restaurantMedia2 = restaurantItem2.images;
            ArrayList<RestaurantImage> images2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restaurantMedia2, 10));
            for (Media it3 : (Iterable<Media>) restaurantMedia2) {
                images2.add(this.repository.restaurantItemEntityMapper.toImage(it3, data2.id));
            }
            restItems.add(new RestaurantDetails(data2, images2));
        }
        String selectedTag = eli.selectedTag;
        String eventId = event.id;
        Restaurant restaurant;
        String id;
        if (rest != null && (restaurant = rest.restaurant) != null) {
            id = restaurant.id;
        } else {
            id = null;
        }
        ArrayList<String> restaurantIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restItems, 10));
        // One id per listed restaurant, with the empty string where the restaurant is missing, so
        // the list keeps the same length and order as restaurantsItems.
        for (RestaurantDetails restaurantItem3 : restItems) {
            Restaurant restaurant3 = restaurantItem3.restaurant;
            String restaurantId = restaurant3 == null ? null : restaurant3.id;
            if (restaurantId == null) {
                restaurantId = "";
            }
            restaurantIds.add(restaurantId);
        }
        // The timestamp is taken when apply runs, not when the chain is subscribed.
        EventRestaurantEntity eventList = new EventRestaurantEntity(selectedTag, eventId, id, restaurantIds, System.currentTimeMillis(), eli.event.tagsIds);
        io.reactivex.Completable insertEvent = this.repository.eventItemDao.insert(event);
        Restaurant restaurant2;
        io.reactivex.Completable insertRestaurant;
        if (rest != null && (restaurant2 = rest.restaurant) != null) {
            insertRestaurant = this.repository.restaurantItemDao.insertItem(restaurant2);
        } else {
            insertRestaurant = null;
        }
        // Nothing to insert: continue with an already completed step
        if (insertRestaurant == null) {
            insertRestaurant = io.reactivex.Completable.complete();
        }
        io.reactivex.Completable andThen = insertEvent.andThen(insertRestaurant);
        io.reactivex.Completable insertRestaurantImages = null;
        // The main restaurant's images are inserted only after the restaurant itself; with no main
        // restaurant this step is already complete.
        if (rest != null) {
            List<RestaurantImage> images = rest.images;
            if (images != null) {
                insertRestaurantImages = this.repository.restaurantMediaDao.insertMedia(images);
            }
        }
        if (insertRestaurantImages == null) {
            insertRestaurantImages = io.reactivex.Completable.complete();
        }
        io.reactivex.Completable andThen2 = andThen.andThen(insertRestaurantImages);
        // Listed restaurants with no mapped restaurant are left out of the bulk insert, though
        // their empty-string ids stay in restaurantIds.
        ArrayList<Restaurant> arrayList = new ArrayList<>();
        for (RestaurantDetails restaurantItem4 : restItems) {
            Restaurant restaurant4 = restaurantItem4.restaurant;
            if (restaurant4 != null) {
                arrayList.add(restaurant4);
            }
        }
        io.reactivex.Completable andThen3 = andThen2.andThen(this.repository.restaurantItemDao.insert(arrayList));
        // The images of all listed restaurants are inserted concurrently, one Completable per
        // restaurant, after the bulk restaurant insert finishes.
        io.reactivex.Completable andThen4 = andThen3.andThen(io.reactivex.Observable.fromIterable(restItems).flatMapCompletable(new GetEventListItemFunction(this.repository)));
        // The link entity and the event images come last, so they are written only after every
        // event and restaurant row before them has been stored.
        return andThen4.andThen(this.repository.eventListItemDao.insert(eventList)).andThen(this.repository.eventMediaDao.insertMedia(eventImages));
    }
}
