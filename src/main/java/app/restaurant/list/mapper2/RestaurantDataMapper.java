/*
 * Converts one restaurant entry from a server response into the RestaurantItem model, replacing
 * missing text with empty strings and missing flags with false.
 */
package app.restaurant.list.mapper2;

import java.util.List;

import app.geo.model.Coordinates;
import app.media.model.Media;
import app.restaurant.response.RestaurantDetails;
import restaurant.item.RestaurantItem;
import restaurant.item.RestaurantWorkingTime;

public final class RestaurantDataMapper {
    /**
     * Reads each field once from the response. Title, address, menu link and delivery link fall
     * back to an empty string, while id, primepassId, images, price, coordinates and working time
     * pass through as they are and may stay null.
     */
    public final RestaurantItem mapToRestaurant(RestaurantDetails restaurantDataResponse) {
        String id = restaurantDataResponse.getId();
        String primepassId = restaurantDataResponse.getPrimepassId();
        String title = restaurantDataResponse.getTitle();
        String titleOrEmpty = title == null ? "" : title;
        List<Media> images = restaurantDataResponse.getImages();
        String address = restaurantDataResponse.getAddress();
        String addressOrEmpty = address == null ? "" : address;
        Coordinates coordinates = restaurantDataResponse.getCoordinates();
        boolean isFavorite = restaurantDataResponse.isFavorite();
        String price = restaurantDataResponse.getPrice();
        String menuLink = restaurantDataResponse.getMenuLink();
        String menuLinkOrEmpty = menuLink == null ? "" : menuLink;
        RestaurantWorkingTime workingTime = restaurantDataResponse.getWorkingTime();
        String deliveryLink = restaurantDataResponse.getDeliveryLink();
        String deliveryLinkOrEmpty = deliveryLink != null ? deliveryLink : "";
        Boolean canReserve = restaurantDataResponse.getCanReserve();
        // A null canReserve or closed flag counts as false, so an entry without these fields reads
        // as open and not reservable.
        boolean canReserveValue = canReserve == null ? false : canReserve.booleanValue();
        Boolean closed = restaurantDataResponse.getClosed();
        boolean isClosed = closed == null ? false : closed.booleanValue();
        // the mask 2048 leaves the twelfth argument at its default value
        return new RestaurantItem(id, primepassId, titleOrEmpty, addressOrEmpty, images, price, coordinates,
                menuLinkOrEmpty, canReserveValue, isClosed, isFavorite, false, workingTime, deliveryLinkOrEmpty, 2048);
    }
}
