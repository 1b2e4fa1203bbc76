/*
 * Immutable pairing of one event record with its list of images, which EventItemMapper reads
 * together to build a single EventItem; neither part may be null.
 */
package app.event.entity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventItemFullEntity {
    public final EventItemEntity entity;
    public final List<EventImageEntity> images;

    public EventItemFullEntity(EventItemEntity eventItemEntity, List<EventImageEntity> images) {
        Intrinsics.checkNotNullParameter(eventItemEntity, "eventItemEntity");
        Intrinsics.checkNotNullParameter(images, "images");
        this.entity = eventItemEntity;
        this.images = images;
    }
}
