/*
 * Immutable holder pairing an image string with the id of its owner; the constructor rejects null
 * for both values.
 */
package app.event.entity;

import kotlin.jvm.internal.Intrinsics;

public final class EventImageEntity {
    public final String image;
    public final String ownerId;

    public EventImageEntity(String image, String ownerId) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        this.image = image;
        this.ownerId = ownerId;
    }
}
