package app.event.entity;

import java.util.List;

import o.n.c.i_2;

/**
 * Pairs an event row with its images; the mapper reads both, and neither may be null.
 */
public final class EventItemFullEntity {
    public final EventItemEntity entity;
    public final List<EventImageEntity> images;

    public EventItemFullEntity(EventItemEntity eventItemEntity, List<EventImageEntity> images) {
        i_2.e(eventItemEntity, "eventItemEntity");
        i_2.e(images, "images");
        this.entity = eventItemEntity;
        this.images = images;
    }
}
