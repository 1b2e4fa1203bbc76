package app.event.entity;

import java.util.List;

import o.n.c.i_2;

/**
 * Stored event row; all reference fields except the booleans are checked non-null at construction.
 */
public final class EventItemEntity {
    public final String id;
    public final String title;
    public final String bookingLink;
    /**
     * Schedule kept as epoch milliseconds, converted to and from Date by EventItemMapper.
     */
    public final List<Long> smallSchedule;
    public final boolean isActive;
    public final boolean isPromoted;
    public final String externalLink;

    /**
     * Passing null for any string or the schedule list fails before any field is set.
     */
    public EventItemEntity(String id, String title, String bookingLink, List<Long> smallSchedule, boolean isActive, boolean isPromoted, String externalLink) {
        i_2.e(id, "id");
        i_2.e(title, "title");
        i_2.e(bookingLink, "bookingLink");
        i_2.e(smallSchedule, "smallSchedule");
        i_2.e(externalLink, "externalLink");
        this.id = id;
        this.title = title;
        this.bookingLink = bookingLink;
        this.smallSchedule = smallSchedule;
        this.isActive = isActive;
        this.isPromoted = isPromoted;
        this.externalLink = externalLink;
    }
}
