package app.event.model2;

import app.media.model.Media;

import java.util.Date;
import java.util.List;

/**
 * Gson-mapped event payload. Any field may stay null when the JSON omits it, so readers must
 * null-check, as EventDataMapper does.
 */
public final class EventDataResponse {

    @d.h.e.b0.b("id")
    private String id;

    @d.h.e.b0.b("title")
    private String title;

    @d.h.e.b0.b("description")
    private String description;

    @d.h.e.b0.b("small_schedule")
    private List<Date> smallSchedule;

    @d.h.e.b0.b("about_booking")
    private String aboutBooking;

    @d.h.e.b0.b("booking_link")
    private String bookingLink;

    @d.h.e.b0.b("images")
    private List<Media> images;

    /**
     * JSON key "partner_link" lands in externalLink; renaming the field is safe, changing the
     * annotation is not.
     */
    @d.h.e.b0.b("partner_link")
    private String externalLink;

    @d.h.e.b0.b("is_favorite")
    private boolean isFavorite;

    @d.h.e.b0.b("badge")
    private String badge;

    @d.h.e.b0.b("tags_ids")
    private List<String> tagsIds;

    /**
     * EventListMapper reads this list without a null check, so a response missing it fails mapping
     * for the whole page.
     */
    @d.h.e.b0.b("restaurants_ids")
    private List<String> restaurantsIds;

    @d.h.e.b0.b("event_types_ids")
    private List<String> eventTypesIds;

    @d.h.e.b0.b("min_age")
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
