/*
 * Converts between the stored event records and the EventItem model in both directions.
 * toEventItem flattens an EventItemFullEntity, turning each image string into a Media and each
 * schedule long into a Date. toEntity goes the other way for the schedule only, since
 * EventItemEntity has no image field. Both directions copy id, title, links and the favourite
 * flags unchanged.
 */
package app.event.mapping;

import app.event.entity.EventImageEntity;
import app.event.entity.EventItemEntity;
import app.event.entity.EventItemFullEntity;
import app.events.model.EventItem;
import app.media.model.Media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventItemMapper {
    public final EventItem toEventItem(EventItemFullEntity eventItemFullEntity) {
        Intrinsics.checkNotNullParameter(eventItemFullEntity, "eventItemFullEntity");

        String id = eventItemFullEntity.entity.id;
        String title = eventItemFullEntity.entity.title;
        String bookingLink = eventItemFullEntity.entity.bookingLink;
        Iterable<EventImageEntity> imageEntities = eventItemFullEntity.images;

        // collectionSizeOrDefault gives the exact size when the iterable is a Collection and 10
        // otherwise, so the list is presized without copying.
        Collection<Object> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(imageEntities, 10));
        Iterator iterator = imageEntities.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            EventImageEntity imageEntity = (EventImageEntity) item;
            destination.add(new Media(imageEntity.image));
        }

        // Order is kept, so the nth image entity becomes the nth Media; ownerId is dropped.
        List<Media> images = (List) destination;

        Iterable scheduleMillis = eventItemFullEntity.entity.smallSchedule;

        destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(scheduleMillis, 10));
        iterator = scheduleMillis.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            Long millis = (Long) item;
            // Each long is read as epoch milliseconds, e.g. 0L becomes the Date at the Unix epoch;
            // a null element fails here when it is unboxed.
            destination.add(new Date(millis));
        }

        List<Date> smallSchedule = (List) destination;

        return new EventItem(id, title, bookingLink, images, smallSchedule, eventItemFullEntity.entity.isFavorite, eventItemFullEntity.entity.favoriteLoading, eventItemFullEntity.entity.externalLink, null, 256);
    }

    public final EventItemEntity toEntity(EventItem eventItem) {
        Intrinsics.checkNotNullParameter(eventItem, "eventItem");

        String id = eventItem.id;
        String title = eventItem.title;
        String bookingLink = eventItem.bookingLink;

        Iterable<Date> scheduleDates = eventItem.smallSchedule;
        Collection<Long> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(scheduleDates, 10));
        Iterator iterator = scheduleDates.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            Date date = (Date) item;
            // getTime undoes the Date conversion in toEventItem, so a schedule of millis survives
            // a round trip unchanged.
            destination.add(date.getTime());
        }

        List<Long> smallSchedule = (List) destination;
        return new EventItemEntity(id, title, bookingLink, smallSchedule, eventItem.favorite, eventItem.favoriteLoading, eventItem.externalLink);
    }
}
