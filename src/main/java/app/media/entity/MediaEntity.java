package app.media.entity;

import o.n.c.i_2;

/**
 * Stored media row; both fields must be non-null here, so the DAO's null branches never fire for
 * instances built through this constructor.
 */
public final class MediaEntity {
    public final String image;
    public final String ownerId;

    public MediaEntity(String image, String ownerId) {
        i_2.e(image, "image");
        i_2.e(ownerId, "ownerId");
        this.image = image;
        this.ownerId = ownerId;
    }
}
