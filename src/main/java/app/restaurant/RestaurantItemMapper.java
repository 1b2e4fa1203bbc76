/*
 * Turns a RestaurantResponse into a RestaurantItem as an RxJava Function, which
 * RestaurantRepositoryImpl.fetchRestaurant applies to the detail reply. All values are read from
 * the response item. A null title, address, menu link or delivery link becomes an empty string,
 * and a null canReserve or closed flag becomes false. The id, primepassId, images, price,
 * coordinates and working time pass through unchanged, so they may still be null.
 */
package app.restaurant;

import app.geo.model.Coordinates;
import app.media.model.Media;
import app.restaurant.mapper2.RestaurantMapper;
import app.restaurant.response.RestaurantResponse;
import restaurant.item.RestaurantItem;
import restaurant.item.RestaurantWorkingTime;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantItemMapper implements Function {

    public final RestaurantMapper restaurantMapper;

    public RestaurantItemMapper(RestaurantMapper restaurantMapper) {

        this.restaurantMapper = restaurantMapper;
    }

    @Override
    public final Object apply(Object obj) {
        RestaurantMapper restaurantMapper= this.restaurantMapper;

        // The cast throws ClassCastException if the stream emits anything other than a
        // RestaurantResponse.
        RestaurantResponse restaurantResponse = (RestaurantResponse)obj;

        Objects.requireNonNull(restaurantMapper);
        Intrinsics.checkNotNullParameter(restaurantResponse, "restaurantResponse");

        // A reply without an item throws NullPointerException on this first read.
        String id = restaurantResponse.getItem().getId();
        String primepassId = restaurantResponse.getItem().getPrimepassId();
        String titleValue = restaurantResponse.getItem().getTitle();
        String title = titleValue == null ? "" : titleValue;
        List<Media> images = restaurantResponse.getItem().getImages();
        String addressValue = restaurantResponse.getItem().getAddress();
        String address = addressValue == null ? "" : addressValue;
        Coordinates coordinates = restaurantResponse.getItem().getCoordinates();
        boolean isFavorite = restaurantResponse.getItem().isFavorite();
        String price = restaurantResponse.getItem().getPrice();
        String menuLinkValue = restaurantResponse.getItem().getMenuLink();
        String menuLink = menuLinkValue == null ? "" : menuLinkValue;
        RestaurantWorkingTime workingTime = restaurantResponse.getItem().getWorkingTime();
        String deliveryLinkValue = restaurantResponse.getItem().getDeliveryLink();
        String deliveryLink = deliveryLinkValue != null ? deliveryLinkValue : "";
        Boolean canReserveValue = restaurantResponse.getItem().getCanReserve();
        // For example, a reply with no can_reserve key leaves canReserveValue null, so canReserve
        // becomes false.
        boolean canReserve = canReserveValue == null ? false : canReserveValue.booleanValue();
        Boolean isClosedValue = restaurantResponse.getItem().getClosed();
        boolean isClosed = isClosedValue == null ? false : isClosedValue.booleanValue();

        // The unnamed false after isFavorite and the final 2048 are constants, the same for every
        // restaurant, and the arguments are matched to RestaurantItem by position.
        return new RestaurantItem(id, primepassId, title, address, images, price, coordinates, menuLink,
                canReserve, isClosed, isFavorite,
                false, workingTime, deliveryLink, 2048);
    }
}
