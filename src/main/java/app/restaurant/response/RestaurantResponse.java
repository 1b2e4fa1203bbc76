package app.restaurant.response;

import tags.model.Tag;

import d.h.e.b0.b;

import java.util.List;

/**
 * Top-level restaurant response; any tag list may be null when absent from the JSON.
 */
public final class RestaurantResponse {

    @b("item")
    private RestaurantDetails item;

    /**
     * tags has no getter.
     */
    @b("tags")
    private List<Tag> tags;

    @b("cuisines")
    private List<Tag> cuisines;

    @b("rest_services")
    private List<Tag> restServices;

    @b("special")
    private List<Tag> special;

    @b("tags_restaurants")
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
