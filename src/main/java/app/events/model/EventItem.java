/*
 * Holds one event for display, with its links, images, short schedule, favorite state and tag ids,
 * and moves it across Android parcels. All fields are final. Changes go through copy, whose int
 * mask chooses for each field between the source item and a new argument. The mask constructor
 * fills defaults for the last three fields. writeToParcel and EventItemCreator must keep the same
 * field order, because the parcel carries no field names.
 */
package app.events.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.model.Media;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class EventItem implements Parcelable {
    /**
     * Used by Android, and by EventListItem's creator, to rebuild items from a parcel.
     */
    public static final Parcelable.Creator<EventItem> CREATOR = new EventItemCreator();
    public final String bookingLink;
    public final String externalLink;
    public final boolean favorite;
    public final boolean favoriteLoading;
    public final String id;
    public final List<Media> images;
    /** The same list as images. */
    public final List<Media> media;
    /**
     * Each date crosses a parcel through writeSerializable and readSerializable.
     */
    public final List<Date> smallSchedule;
    public final List<String> tagsIds;
    public final String title;

    // Any field whose mask bit is set keeps the value of eventItem; the others take the passed argument.
    public static EventItem copy$default(EventItem eventItem, String id, String title, String bookingLink, List images, List smallSchedule, boolean favorite, boolean favoriteLoading, String externalLink, List tagsIds, int mask) {
        String newId;
        String newTitle;
        String newBookingLink;
        List newImages;
        List newSmallSchedule;
        String newExternalLink;
        List newTagsIds;
        if ((mask & 1) != 0) {
            newId = eventItem.id;
        } else {
            newId = id;
        }
        if ((mask & 2) != 0) {
            newTitle = eventItem.title;
        } else {
            newTitle = title;
        }
        if ((mask & 4) != 0) {
            newBookingLink = eventItem.bookingLink;
        } else {
            newBookingLink = bookingLink;
        }
        if ((mask & 8) != 0) {
            newImages = eventItem.images;
        } else {
            newImages = images;
        }
        if ((mask & 16) != 0) {
            newSmallSchedule = eventItem.smallSchedule;
        } else {
            newSmallSchedule = smallSchedule;
        }
        boolean newFavorite = (mask & 32) != 0 ? eventItem.favorite : favorite;
        boolean newFavoriteLoading = (mask & 64) != 0 ? eventItem.favoriteLoading : favoriteLoading;
        if ((mask & 128) != 0) {
            newExternalLink = eventItem.externalLink;
        } else {
            newExternalLink = externalLink;
        }
        if ((mask & 256) != 0) {
            newTagsIds = eventItem.tagsIds;
        } else {
            newTagsIds = tagsIds;
        }
        Objects.requireNonNull(eventItem);
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newBookingLink, "bookingLink");
        Intrinsics.checkNotNullParameter(newImages, "images");
        Intrinsics.checkNotNullParameter(newSmallSchedule, "smallSchedule");
        Intrinsics.checkNotNullParameter(newExternalLink, "externalLink");
        Intrinsics.checkNotNullParameter(newTagsIds, "tagsIds");
        // The result gets the chosen images list for both images and media through the
        // nine-argument constructor.
        return new EventItem(newId, newTitle, newBookingLink, newImages, newSmallSchedule, newFavorite, newFavoriteLoading, newExternalLink, newTagsIds);
    }

    /**
     * Every object argument must be non-null. The lists are stored as given, so a later change to
     * a passed list shows through images, media, smallSchedule or tagsIds.
     */
    public EventItem(String id, String title, String bookingLink, List<Media> images, List<? extends Date> smallSchedule, boolean favorite, boolean favoriteLoading, String externalLink, List<String> tagsIds) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(bookingLink, "bookingLink");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(smallSchedule, "smallSchedule");
        Intrinsics.checkNotNullParameter(externalLink, "externalLink");
        Intrinsics.checkNotNullParameter(tagsIds, "tagsIds");
        this.id = id;
        this.title = title;
        this.bookingLink = bookingLink;
        this.images = images;
        this.media = images;
        this.smallSchedule = (List<Date>) smallSchedule;
        this.favorite = favorite;
        this.favoriteLoading = favoriteLoading;
        this.externalLink = externalLink;
        this.tagsIds = tagsIds;
    }

    public static EventItem copy(EventItem eventItem, String id, String title, String bookingLink, List images, List smallSchedule, boolean favorite, boolean favoriteLoading, String externalLink, List tagsIds, int mask) {
        return copy$default(eventItem, id, title, bookingLink, images, smallSchedule, favorite, favoriteLoading, externalLink, tagsIds, mask);
    }

    // Uses the default values for the fields whose bit is set in mask.
    public EventItem(String id, String title, String bookingLink, List images, List smallSchedule, boolean favorite, boolean favoriteLoading, String externalLink, List tagsIds, int mask) {
        // Only bits 0x40, 0x80 and 0x100 have defaults, and the other bits are ignored. For
        // example, mask 0x140 sets favoriteLoading to false and tagsIds to an empty list, while
        // keeping the passed externalLink.
        this(id, title, bookingLink, images, smallSchedule, favorite, (mask & 0x40) != 0 ? false : favoriteLoading, (mask & 0x80) != 0 ? "" : externalLink, (mask & 0x100) != 0 ? EmptyList.INSTANCE : tagsIds);
    }

    /**
     * Returns 0 because none of the flattened fields is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, title and bookingLink, then the image count followed by each Media, then the
     * schedule count followed by each Date as a Serializable. Next come favorite and
     * favoriteLoading as 1 or 0, and last externalLink and tagsIds. createFromParcel reads in
     * exactly this order.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.bookingLink);
        List<Media> list = this.images;
        parcel.writeInt(list.size());
        for (Media media : list) {
            media.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.smallSchedule.size());
        Iterator it = this.smallSchedule.iterator();
        while (it.hasNext()) {
            parcel.writeSerializable((Date) it.next());
        }
        parcel.writeInt(this.favorite ? 1 : 0);
        parcel.writeInt(this.favoriteLoading ? 1 : 0);
        parcel.writeString(this.externalLink);
        parcel.writeStringList(this.tagsIds);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventItem)) {
            return false;
        }
        EventItem eventItem = (EventItem) obj;
        if (!Intrinsics.areEqual(this.id, eventItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, eventItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingLink, eventItem.bookingLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, eventItem.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smallSchedule, eventItem.smallSchedule)) {
            return false;
        }
        if (this.favorite != eventItem.favorite) {
            return false;
        }
        if (this.favoriteLoading != eventItem.favoriteLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalLink, eventItem.externalLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagsIds, eventItem.tagsIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.title.hashCode() + this.id.hashCode() * 31) * 31;
        result = (this.bookingLink.hashCode() + result) * 31;
        result = (this.smallSchedule.hashCode() + (this.images.hashCode() + result) * 31) * 31;
        result = (result + (this.favorite ? 1 : 0)) * 31;
        result = (result + (this.favoriteLoading ? 1 : 0)) * 31;
        return this.tagsIds.hashCode() + (this.externalLink.hashCode() + result) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EventItem(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", bookingLink=");
        builder.append(this.bookingLink);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", smallSchedule=");
        builder.append(this.smallSchedule);
        // The favorite field appears under the label isFavorite.
        builder.append(", isFavorite=");
        builder.append(this.favorite);
        builder.append(", favoriteLoading=");
        builder.append(this.favoriteLoading);
        builder.append(", externalLink=");
        builder.append(this.externalLink);
        builder.append(", tagsIds=");
        builder.append(this.tagsIds);
        builder.append(')');
        return builder.toString();
    }

    public static final class EventItemCreator implements Parcelable.Creator<EventItem> {
        @Override
        public EventItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String title = parcel.readString();
            String bookingLink = parcel.readString();
            int imageCount = parcel.readInt();
            // The count sizes the list and drives the loop; a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            ArrayList images = new ArrayList(imageCount);
            while (imageCount != 0) {
                images.add(Media.CREATOR.createFromParcel(parcel));
                imageCount--;
            }
            int scheduleCount = parcel.readInt();
            ArrayList smallSchedule = new ArrayList(scheduleCount);
            while (scheduleCount != 0) {
                smallSchedule.add(parcel.readSerializable());
                scheduleCount--;
            }
            // Any nonzero int reads as true for both flags, which matches the 1 or 0 that
            // writeToParcel writes.
            boolean favoriteLoading = true;
            boolean favorite = parcel.readInt() != 0;
            if (parcel.readInt() == 0) {
                favoriteLoading = false;
            }
            // Java evaluates the arguments left to right, so externalLink is read before the tag
            // list, in the order they were written.
            return new EventItem(id, title, bookingLink, images, smallSchedule, favorite, favoriteLoading, parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public EventItem[] newArray(int i) {
            // Returns an array of i nulls for the Parcelable framework to fill.
            return new EventItem[i];
        }
    }
}
