/*
 * Gson model for the single-event screen response. It pairs the event item with the restaurant
 * details sent alongside it, and either field stays null if its key is absent.
 */
package app.event.model2;

import app.restaurant.response.RestaurantDetails;

import java.util.List;

public final class EventDetailsResponse {

    @com.google.gson.annotations.SerializedName("item")
    private EventDataResponse item;

    @com.google.gson.annotations.SerializedName("restaurants")
    private List<RestaurantDetails> restaurants;

    public final EventDataResponse getItem() {
        return this.item;
    }

    public final List<RestaurantDetails> getRestaurants() {
        return this.restaurants;
    }

}
