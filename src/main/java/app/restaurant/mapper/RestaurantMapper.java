/*
 * Converts between the stored restaurant shape (a Restaurant plus its RestaurantImage rows,
 * wrapped in RestaurantDetails) and a RestaurantItem, and builds image rows from Media.
 * toRestaurantItem flattens the details into an item, putting defaults in place of every field
 * when the restaurant is absent and turning each image URL into a Media. toRestaurant goes the
 * other way field by field, converting coordinates through the location mapper and the working
 * time into a Link. Images are not part of a Restaurant; toImage builds them one at a time for a
 * given restaurant id.
 */
package app.restaurant.mapper;

import app.geo.model.Coordinates;
import app.location.mapper.LocationMapper;
import app.location.model.LatLng2;
import app.media.model.Media;
import app.rating.provider.RatingEntity;
import app.restaurant.list.mapper.RestaurantDateMapper;
import app.restaurant.model.Link;
import app.restaurant.model.Restaurant;
import app.restaurant.model.RestaurantDetails;
import app.restaurant.model.RestaurantImage;
import restaurant.item.RestaurantItem;
import restaurant.item.RestaurantWorkingTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantMapper {
    /**
     * toRestaurant uses it to turn Coordinates into LatLng2; toRestaurantItem only null-checks it
     * and does the reverse conversion itself.
     */
    public final LocationMapper coordinatesMapper;
    public final RatingEntity ratingMapper;
    public final RestaurantDateMapper restaurantDateMapper;

    /**
     * A null restaurant in the details still yields an item: empty strings, false flags, null
     * price and working time, and coordinates (0.0, 0.0).
     */
    public final RestaurantItem toRestaurantItem(RestaurantDetails fullItem) {
        restaurant.item.RestaurantWorkingTime restaurantWorkingTime;
        Intrinsics.checkNotNullParameter(fullItem, "fullItem");
        Restaurant restaurant = fullItem.restaurant;
        String phone = null;
        // The id, primepassId, title, address, menuLink and deliveryLink strings each fall back to
        // an empty string, so the item gets no null for them even when the details hold no
        // restaurant.
        String id = (restaurant == null ? null : restaurant.id);
        if (id == null) {
            id = "";
        }
        Restaurant restaurantForPrimepassId = fullItem.restaurant;
        String pId = (restaurantForPrimepassId == null ? null : restaurantForPrimepassId.primepassId);
        if (pId == null) {
            pId = "";
        }
        Restaurant restaurantForTitle = fullItem.restaurant;
        String title = (restaurantForTitle == null ? null : restaurantForTitle.title);
        if (title == null) {
            title = "";
        }
        Restaurant restaurantForAddress = fullItem.restaurant;
        String address = (restaurantForAddress == null ? null : restaurantForAddress.address);
        if (address == null) {
            address = "";
        }
        Iterable images = fullItem.images;
        // The list is pre-sized to the image count (10 if the Iterable is not a Collection); each
        // URL becomes one Media in the same order, and no images gives an empty list.
        ArrayList mediaList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(images, 10));
        Iterator iterator = images.iterator();
        while (iterator.hasNext()) {
            mediaList.add(new Media(((RestaurantImage) iterator.next()).imageUrl));
        }
        // The local is named phone but holds the restaurant's price, which stays null when there
        // is no restaurant rather than becoming an empty string.
        Restaurant restaurantForPhone = fullItem.restaurant;
        if (restaurantForPhone != null) {
            phone = restaurantForPhone.price;
        }
        LocationMapper locationMapper = this.coordinatesMapper;
        Restaurant restaurantForCoordinates = fullItem.restaurant;
        LatLng2 latLng = (restaurantForCoordinates == null ? null : restaurantForCoordinates.coordinates);
        if (latLng == null) {
            latLng = new LatLng2(0.0d, 0.0d);
        }
        // Only a null check; the latitude and longitude are copied straight into Coordinates, so a
        // missing restaurant gives Coordinates(0.0, 0.0).
        Objects.requireNonNull(locationMapper);
        Intrinsics.checkNotNullParameter(latLng, "coordinates");
        Coordinates coordinates = new Coordinates(latLng.latitude, latLng.longitude);
        Restaurant restaurantForMenuLink = fullItem.restaurant;
        String menuLink = (restaurantForMenuLink == null ? null : restaurantForMenuLink.menuLink);
        if (menuLink == null) {
            menuLink = "";
        }
        Restaurant restaurantForCanReserve = fullItem.restaurant;
        // Each flag reads as false when there is no restaurant.
        boolean canReserve = (restaurantForCanReserve == null ? false : restaurantForCanReserve.canReserve);
        Restaurant restaurantForClosed = fullItem.restaurant;
        boolean isClosed = (restaurantForClosed == null ? false : restaurantForClosed.isClosed);
        Restaurant restaurantForFavorite = fullItem.restaurant;
        boolean isFavorite = (restaurantForFavorite == null ? false : restaurantForFavorite.isFavorite);
        Restaurant restaurantForFavoriteLoading = fullItem.restaurant;
        boolean favoriteLoading = (restaurantForFavoriteLoading == null ? false : restaurantForFavoriteLoading.favoriteLoading);
        Restaurant restaurantForLink = fullItem.restaurant;
        // The link holds the working time's start and end, written by toRestaurant in the same
        // order.
        if (restaurantForLink == null) {
            // No restaurant, or a restaurant without a link, gives a null working time rather than
            // an empty one.
            restaurantWorkingTime = null;
        } else {
            Link linkEntity = restaurantForLink.link;
            if (linkEntity != null) {
                restaurantWorkingTime = new RestaurantWorkingTime(linkEntity.startTime, linkEntity.endTime);
            } else {
                restaurantWorkingTime = null;
            }
        }
        Restaurant restaurantForDeliveryLink = fullItem.restaurant;
        String deliveryLinkValue = (restaurantForDeliveryLink == null ? null : restaurantForDeliveryLink.deliveryLink);
        if (deliveryLinkValue == null) {
            deliveryLinkValue = "";
        }
        // The sixth argument is the price held in phone.
        return new RestaurantItem(
                id, pId, title, address, mediaList, phone, coordinates, menuLink, canReserve, isClosed, isFavorite, favoriteLoading, restaurantWorkingTime, deliveryLinkValue);
    }

    /**
     * Fields are copied across by name into the restaurant_item row. Rating is always null.
     */
    public final Restaurant toRestaurant(restaurant.item.RestaurantItem restaurantItem) {
        // Restaurant's constructor rejects a null id, primepassId, title, address, menuLink or
        // deliveryLink, or null coordinates, so the item must carry non-null values for these.
        Intrinsics.checkNotNullParameter(restaurantItem, "restaurantItem");
        String id = restaurantItem.id;
        String primepassId = restaurantItem.primepassId;
        String title = restaurantItem.title;
        String address = restaurantItem.address;
        String price = restaurantItem.price;
        LatLng2 coordinates = this.coordinatesMapper.map(restaurantItem.coordinates);
        String menuLink = restaurantItem.menuLink;
        boolean canReserve = restaurantItem.canReserve;
        boolean isClosed = restaurantItem.isClosed;
        boolean isFavorite = restaurantItem.isFavorite;
        boolean favoriteLoading = restaurantItem.favoriteLoading;
        restaurant.item.RestaurantWorkingTime workingTime = restaurantItem.workingTime;
        // A null working time becomes a null link, which Restaurant accepts; otherwise the start
        // and end keep the order toRestaurantItem reads them in.
        Link link = (workingTime == null ? null : new Link(workingTime.getStartTime(), workingTime.getEndTime()));
        String deliveryLink = restaurantItem.deliveryLink;
        // The booleans go in as isFavorite, canReserve, isClosed, favoriteLoading to match
        // Restaurant's constructor; this differs from the order they are read out of the item
        // above.
        return new Restaurant(id, primepassId, title, address, price, coordinates, menuLink, isFavorite, canReserve, isClosed, favoriteLoading, link, null, deliveryLink);
    }

    /**
     * Each collaborator is checked for null before it is stored.
     */
    public RestaurantMapper(LocationMapper coordinatesEntityMapper, RatingEntity ratingEntityMapper, RestaurantDateMapper restaurantDateMapper) {
        Intrinsics.checkNotNullParameter(coordinatesEntityMapper, "coordinatesEntityMapper");
        Intrinsics.checkNotNullParameter(ratingEntityMapper, "ratingEntityMapper");
        Intrinsics.checkNotNullParameter(restaurantDateMapper, "restaurantDateMapper");
        this.coordinatesMapper = coordinatesEntityMapper;
        this.ratingMapper = ratingEntityMapper;
        this.restaurantDateMapper = restaurantDateMapper;
    }

    /**
     * RestaurantImage rejects a null URL, so the media's image must be non-null.
     */
    public final RestaurantImage toImage(Media media, String restaurantId) {
        Intrinsics.checkNotNullParameter(media, "media");
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        return new RestaurantImage(media.getImage(), restaurantId);
    }
}
