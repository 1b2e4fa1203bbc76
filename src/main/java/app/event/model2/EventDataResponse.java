/*
 * Gson model for one event as it arrives in screen responses. Gson fills the private fields from
 * the JSON keys named in each SerializedName. A key missing from the JSON leaves its reference
 * field null and isFavorite false. Only some fields have getters, and callers such as
 * EventDataMapper and EventListMapper read only through those getters.
 */
package app.event.model2;

import app.media.model.Media;

import java.util.Date;
import java.util.List;

public final class EventDataResponse {

    @com.google.gson.annotations.SerializedName("id")
    private String id;

    @com.google.gson.annotations.SerializedName("title")
    private String title;

    @com.google.gson.annotations.SerializedName("description")
    private String description;

    /**
     * Dates are parsed by Gson's date handling, so the format the server sends must match what the
     * configured Gson instance accepts.
     */
    @com.google.gson.annotations.SerializedName("small_schedule")
    private List<Date> smallSchedule;

    @com.google.gson.annotations.SerializedName("about_booking")
    private String aboutBooking;

    @com.google.gson.annotations.SerializedName("booking_link")
    private String bookingLink;

    @com.google.gson.annotations.SerializedName("images")
    private List<Media> images;

    /**
     * JSON key partner_link is held here and exposed as getExternalLink.
     */
    @com.google.gson.annotations.SerializedName("partner_link")
    private String externalLink;

    /**
     * A primitive, so an absent key reads as false rather than null.
     */
    @com.google.gson.annotations.SerializedName("is_favorite")
    private boolean isFavorite;

    @com.google.gson.annotations.SerializedName("badge")
    private String badge;

    @com.google.gson.annotations.SerializedName("tags_ids")
    private List<String> tagsIds;

    /**
     * EventListMapper uses the first id in this list to pick an event's primary restaurant and the
     * whole list to gather all the restaurants for that event.
     */
    @com.google.gson.annotations.SerializedName("restaurants_ids")
    private List<String> restaurantsIds;

    @com.google.gson.annotations.SerializedName("event_types_ids")
    private List<String> eventTypesIds;

    @com.google.gson.annotations.SerializedName("min_age")
    private String minAge;

    public final String getDescription() {
        return this.description;
    }

    public final List<Media> getImages() {
        return this.images;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getExternalLink() {
        return this.externalLink;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getTagsIds() {
        return this.tagsIds;
    }

    public final List<String> getRestaurantsIds() {
        return this.restaurantsIds;
    }

    public final List<Date> getSmallSchedule() {
        return this.smallSchedule;
    }

    public final String getBookingLink() {
        return this.bookingLink;
    }

}
