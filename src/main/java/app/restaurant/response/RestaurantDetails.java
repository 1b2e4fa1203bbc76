package app.restaurant.response;

import app.geo.model.Coordinates;
import app.media.model.Media;
import restaurant.item.RestaurantWorkingTime;

import d.h.e.b0.b;
import d.h.e.r_2;

import java.util.List;

/**
 * JSON model of one restaurant; the annotations give the wire names.
 */
public final class RestaurantDetails {

    @b("id")
    private String id;

    @b("primepass_id")
    private String primepassId;

    @b("title")
    private String title;

    @b("address")
    private String address;

    @b("description")
    private String description;

    @b("phone")
    private String phone;

    @b("site")
    private String site;

    @b("coordinates")
    private Coordinates coordinates;

    @b("working_time")
    private RestaurantWorkingTime workingTime;

    @b("price")
    private String price;

    @b("menu_link")
    private String menuLink;

    @b("delivery_link")
    private String deliveryLink;

    /**
     * Boxed Booleans, so a missing can_reserve or is_closed reads as null rather than false.
     */
    @b("can_reserve")
    private Boolean canReserve;

    /**
     * tags_ids and weekly_schedule are stored but have no getter.
     */
    @b("tags_ids")
    private List<String> tagsIds;

    @b("weekly_schedule")
    private r_2 weeklySchedule;

    @b("images")
    private List<Media> images;

    @b("images360")
    private List<Media> images360;

    @b("images360_100x100")
    private List<Media> images360small;

    /**
     * A primitive boolean, so a missing is_favorite reads as false.
     */
    @b("is_favorite")
    private boolean isFavorite;

    @b("is_closed")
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

    public final Boolean getClosed() {
        return isClosed;
    }

    public final boolean isFavorite() {
        return isFavorite;
    }
}
