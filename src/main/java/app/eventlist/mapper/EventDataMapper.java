/*
 * Turns one event response into an EventItem. Title, booking link and external link fall back to
 * an empty string when null, and the other values pass through unchanged.
 */
package app.eventlist.mapper;

import app.event.model2.EventDataResponse;
import app.events.model.EventItem;

import kotlin.jvm.internal.Intrinsics;

public final class EventDataMapper {
    public EventItem mapEventData(EventDataResponse eventDataResponse) {
        Intrinsics.checkNotNullParameter(eventDataResponse, "eventDataResponse");
        String id = eventDataResponse.getId();
        String title = eventDataResponse.getTitle();
        if (title == null) {
            title = "";
        }
        // The title, with null replaced by an empty string, goes into EventItem's second argument.
        String description = title;
        String bookingLink = eventDataResponse.getBookingLink();
        if (bookingLink == null) {
            bookingLink = "";
        }
        String booked = bookingLink;
        String externalLink = eventDataResponse.getExternalLink();
        if (externalLink == null) {
            externalLink = "";
        }
        // The id, images, schedule and tag ids are not null-checked and reach EventItem exactly as
        // the response held them.
        EventItem eventItem = new EventItem(
                id,
                description,
                booked,
                eventDataResponse.getImages(),
                eventDataResponse.getSmallSchedule(),
                eventDataResponse.isFavorite(),
                false,
                externalLink,
                eventDataResponse.getTagsIds(),
                64
        );
        return eventItem;
    }
}
