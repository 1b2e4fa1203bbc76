package app.event.entity;

import o.n.c.i_2;

/**
 * Image reference with the id of its owner; both must be non-null.
 */
public final class EventImageEntity {
    public final String image;
    public final String ownerId;

    public EventImageEntity(String image, String ownerId) {
        i_2.e(image, "image");
        i_2.e(ownerId, "ownerId");
        this.image = image;
        this.ownerId = ownerId;
    }
}
