/*
 * Holds the restaurant item of a detail reply as Gson fills it, with each field bound to the JSON
 * key named in its SerializedName and exposed through a read-only getter for the mappers. A key
 * missing from the reply leaves its object field null; isFavorite is primitive, so it stays false
 * instead. The mappers supply the defaults for some nullable fields, such as empty text and false
 * flags.
 */
package app.restaurant.response;

import app.geo.model.Coordinates;
import app.media.model.Media;
import restaurant.item.RestaurantWorkingTime;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

import java.util.List;

public final class RestaurantDetails {

    @SerializedName("id")
    private String id;

    @SerializedName("primepass_id")
    private String primepassId;

    @SerializedName("title")
    private String title;

    @SerializedName("address")
    private String address;

    @SerializedName("description")
    private String description;

    @SerializedName("phone")
    private String phone;

    @SerializedName("site")
    private String site;

    @SerializedName("coordinates")
    private Coordinates coordinates;

    @SerializedName("working_time")
    private RestaurantWorkingTime workingTime;

    @SerializedName("price")
    private String price;

    @SerializedName("menu_link")
    private String menuLink;

    @SerializedName("delivery_link")
    private String deliveryLink;

    /**
     * Boxed, so a missing can_reserve stays null, which RestaurantItemMapper then reads as false.
     */
    @SerializedName("can_reserve")
    private Boolean canReserve;

    @SerializedName("tags_ids")
    private List<String> tagsIds;

    /**
     * Kept as a raw Gson JsonObject tree rather than bound to a model type.
     */
    @SerializedName("weekly_schedule")
    private JsonObject weeklySchedule;

    @SerializedName("images")
    private List<Media> images;

    @SerializedName("images360")
    private List<Media> images360;

    /**
     * Filled from the images360_100x100 key and read through getImages360Small.
     */
    @SerializedName("images360_100x100")
    private List<Media> images360small;

    /**
     * Primitive, so a reply without is_favorite leaves it false rather than null.
     */
    @SerializedName("is_favorite")
    private boolean isFavorite;

    /**
     * Boxed and read through getClosed, so it stays null when is_closed is absent.
     */
    @SerializedName("is_closed")
    private Boolean isClosed;


    public final String getAddress() {
        return address;
    }

    public final Boolean getCanReserve() {
        return canReserve;
    }

    public final Coordinates getCoordinates() {
        return coordinates;
    }

    public final String getDeliveryLink() {
        return deliveryLink;
    }

    public final String getDescription() {
        return description;
    }

    public final String getId() {
        return id;
    }

    public final List<Media> getImages() {
        return images;
    }

    public final List<Media> getImages360() {
        return images360;
    }

    public final List<Media> getImages360Small() {
        return images360small;
    }

    public final String getMenuLink() {
        return menuLink;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getPrice() {
        return price;
    }

    public final String getPrimepassId() {
        return primepassId;
    }

    public final String getSite() {
        return site;
    }

    public final String getTitle() {
        return title;
    }

    public final RestaurantWorkingTime getWorkingTime() {
        return workingTime;
    }

    /**
     * Returns null when the reply had no is_closed value, which RestaurantItemMapper treats as not
     * closed.
     */
    public final Boolean getClosed() {
        return isClosed;
    }

    public final boolean isFavorite() {
        return isFavorite;
    }
}
