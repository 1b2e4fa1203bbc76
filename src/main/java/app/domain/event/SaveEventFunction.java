package app.domain.event;

import app.event.entity.EventImageEntity;
import app.client.core.data.eventlist.entity.EventItemEntity;
import app.event.entity.EventRestaurantEntity;
import app.restaurant.model.Restaurant;
import app.restaurant.model.RestaurantImage;
import app.client.core.data.restaurant.model.RestaurantItemFullEntity;
import app.events.model.EventListItem;
import app.media.model.Media;
import restaurant.item.RestaurantItem;
import c.a.z.e.e.p_2;
import c.a.y.g;
import o.n.c.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps one EventListItem to entities and returns one chained write: event, main restaurant, its
 * images, listed restaurants, their images, list row, event images.
 */
public final class SaveEventFunction implements g {
    public final EventListRepository repository;

    public SaveEventFunction(EventListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        RestaurantItemFullEntity rest;
        EventListItem eli = (EventListItem) obj;
        i_2.e(eli, "eli");
        EventItemEntity event = this.repository.eventItemEntityMapper.toEntity(eli.event);
        Iterable eventMedia = eli.event.images;
        ArrayList<EventImageEntity> eventImages = new ArrayList<>(c.a.a.a.k(eventMedia, 10));
        for (Media it : (Iterable<Media>) eventMedia) {
            // Each image takes the mapped event's id, so toEntity must have set it.
            eventImages.add(new EventImageEntity(it.getUrl(), event.id));
        }
        RestaurantItem restaurantItem = eli.restaurantItem;
        // The main restaurant is optional; without it neither it nor its images are written, and
        // the list row gets a null restaurant id.
        if (restaurantItem == null) {
            rest = null;
        } else {
            Restaurant data = this.repository.restaurantItemEntityMapper.toRestaurant(restaurantItem);
            Iterable restaurantMedia = restaurantItem.images;
            ArrayList<RestaurantImage> images = new ArrayList<>(c.a.a.a.k(restaurantMedia, 10));
            for (Media it2 : (Iterable<Media>) restaurantMedia) {
                // Restaurant images take the id of the mapped restaurant, not of the event.
                images.add(this.repository.restaurantItemEntityMapper.toImage(it2, data.id));
            }
            rest = new RestaurantItemFullEntity(data, images);
        }
        Iterable restaurantsItems = eli.restaurantsItems;
        ArrayList<RestaurantItemFullEntity> restItems = new ArrayList<>(c.a.a.a.k(restaurantsItems, 10));
        for (RestaurantItem restaurantItem2 : (Iterable<RestaurantItem>) restaurantsItems) {
            Restaurant data2 = this.repository.restaurantItemEntityMapper.toRestaurant(restaurantItem2);
            Iterable restaurantMedia2 = restaurantItem2.images;
            ArrayList<RestaurantImage> images2 = new ArrayList<>(c.a.a.a.k(restaurantMedia2, 10));
            for (Media it3 : (Iterable<Media>) restaurantMedia2) {
                images2.add(this.repository.restaurantItemEntityMapper.toImage(it3, data2.id));
            }
            restItems.add(new RestaurantItemFullEntity(data2, images2));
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
        ArrayList<String> restaurantIds = new ArrayList<>(c.a.a.a.k(restItems, 10));
        for (RestaurantItemFullEntity restaurantItem3 : restItems) {
            Restaurant restaurant3 = restaurantItem3.restaurant;
            String restaurantId = restaurant3 == null ? null : restaurant3.id;
            // A listed restaurant without data still takes a slot as an empty string, keeping
            // restaurantIds index-aligned with restaurantsItems.
            if (restaurantId == null) {
                restaurantId = "";
            }
            restaurantIds.add(restaurantId);
        }
        // The timestamp is the save time in epoch milliseconds.
        EventRestaurantEntity eventList = new EventRestaurantEntity(selectedTag, eventId, id, restaurantIds, System.currentTimeMillis(), eli.event.tagsIds);
        c.a.c_2 insertEvent = this.repository.eventItemDao.insert(event);
        Restaurant restaurant2;
        c.a.c_2 insertRestaurant;
        if (rest != null && (restaurant2 = rest.restaurant) != null) {
            insertRestaurant = this.repository.restaurantItemDao.insert(restaurant2);
        } else {
            insertRestaurant = null;
        }
        // Nothing to insert: continue with an already completed step
        if (insertRestaurant == null) {
            insertRestaurant = c.a.z.e.a.b.a;
        }
        c.a.c_2 andThen = insertEvent.c(insertRestaurant);
        c.a.c_2 insertRestaurantImages = null;
        if (rest != null) {
            List<RestaurantImage> images = rest.images;
            if (images != null) {
                insertRestaurantImages = this.repository.restaurantMediaDao.insertMedia(images);
            }
        }
        if (insertRestaurantImages == null) {
            insertRestaurantImages = c.a.z.e.a.b.a;
        }
        c.a.c_2 andThen2 = andThen.c(insertRestaurantImages);
        ArrayList<Restaurant> arrayList = new ArrayList<>();
        // Unlike restaurantIds, entries with null data are dropped here, so this list can be
        // shorter.
        for (RestaurantItemFullEntity restaurantItem4 : restItems) {
            Restaurant restaurant4 = restaurantItem4.restaurant;
            if (restaurant4 != null) {
                arrayList.add(restaurant4);
            }
        }
        c.a.c_2 andThen3 = andThen2.c(this.repository.restaurantItemDao.insert(arrayList));
        // Stores the images of every listed restaurant, one write per restItems entry.
        c.a.c_2 andThen4 = andThen3.c(new c.a.z.e.e.l_2<>(new p_2<>(restItems), new GetEventListItemFunction(this.repository), false));
        // The list row and the event images are chained last, after all restaurant data.
        return andThen4.c(this.repository.eventListItemDao.insert(eventList)).c(this.repository.eventMediaDao.insertMedia(eventImages));
    }
}
