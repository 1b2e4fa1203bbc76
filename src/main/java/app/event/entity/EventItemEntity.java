/*
 * Immutable flat record of one event as it is stored, with schedule times kept as plain longs; the
 * constructor rejects null for every reference field.
 */
package app.event.entity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventItemEntity {
    public final String id;
    public final String title;
    public final String bookingLink;
    /**
     * Epoch milliseconds; EventItemMapper turns each into a Date and back again with getTime.
     */
    public final List<Long> smallSchedule;
    public final boolean isFavorite;
    /**
     * Kept separately from isFavorite and copied unchanged by the mapper in both directions.
     */
    public final boolean favoriteLoading;
    public final String externalLink;

    public EventItemEntity(String id, String title, String bookingLink, List<Long> smallSchedule, boolean isFavorite, boolean favoriteLoading, String externalLink) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(bookingLink, "bookingLink");
        Intrinsics.checkNotNullParameter(smallSchedule, "smallSchedule");
        Intrinsics.checkNotNullParameter(externalLink, "externalLink");
        this.id = id;
        this.title = title;
        this.bookingLink = bookingLink;
        this.smallSchedule = smallSchedule;
        this.isFavorite = isFavorite;
        this.favoriteLoading = favoriteLoading;
        this.externalLink = externalLink;
    }
}
