/*
 * Holds the whole restaurant detail reply as Gson fills it: the item with the restaurant's own
 * fields, plus several lists of Tag objects, each left null when its key is missing.
 * RestaurantInfoMapper reads cuisines, restServices, special and tagsRestaurants and swaps each
 * null list for an empty one.
 */
package app.restaurant.response;

import tags.model.Tag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RestaurantResponse {

    @SerializedName("item")
    private RestaurantDetails item;

    @SerializedName("tags")
    private List<Tag> tags;

    @SerializedName("cuisines")
    private List<Tag> cuisines;

    @SerializedName("rest_services")
    private List<Tag> restServices;

    @SerializedName("special")
    private List<Tag> special;

    @SerializedName("tags_restaurants")
    private List<Tag> tagsRestaurants;

    public final List<Tag> getCuisines() {
        return cuisines;
    }

    public final RestaurantDetails getItem() {
        return item;
    }

    public final List<Tag> getRestServices() {
        return restServices;
    }

    public final List<Tag> getSpecial() {
        return special;
    }

    public final List<Tag> getTagsRestaurants() {
        return tagsRestaurants;
    }
}
