/*
 * Immutable media row holding an image string and its owner id; MediaDaoImpl binds these two
 * fields into its insert.
 */
package app.media.entity;

import kotlin.jvm.internal.Intrinsics;

public final class MediaEntity {
    public final String image;
    public final String ownerId;

    public MediaEntity(String image, String ownerId) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        this.image = image;
        this.ownerId = ownerId;
    }
}
