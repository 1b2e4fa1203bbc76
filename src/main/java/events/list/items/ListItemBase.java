/*
 * Defines the concrete list entries: a group of events, a group of video previews, and a single
 * event with a chosen image and a size flag. Each keeps final fields with equals, hashCode and
 * toString written in Kotlin data-class style, so entries with equal contents compare equal. The
 * group entries compare and hash only their list, while the single-event entry uses all three
 * constructor values.
 */
package events.list.items;

import app.events.model.EventListItem;
import app.youtube.model.YoutubeVideoPreview;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItemBase implements ListItem {

    public static final class MultiEventListItem extends ListItemBase {
        public final List<EventListItem> items;

        public MultiEventListItem(List<EventListItem> items) {
            super(null);
            // Null is rejected; the list reference is kept as given, so equality follows the
            // list's current contents.
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MultiEventListItem)) {
                return false;
            }
            Object moreItems = obj;
            // Both lists are non-null, so areEqual comes down to List.equals, which compares
            // elements one by one in order.
            return Intrinsics.areEqual(this.items, ((MultiEventListItem) moreItems).items);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Matches equals: equal lists give equal hashes.
            return this.items.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "MultiEventListItem(items=" + this.items + ')';
        }
    }

    public static final class VideoGroupListItem extends ListItemBase {
        public final List<YoutubeVideoPreview> items;

        public VideoGroupListItem(List<YoutubeVideoPreview> items) {
            super(null);
            // Same rule as the event group: null is rejected and the list is kept as given.
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VideoGroupListItem)) {
                return false;
            }
            Object moreItems = obj;
            return Intrinsics.areEqual(this.items, ((VideoGroupListItem) moreItems).items);
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "VideoGroupListItem(items=" + this.items + ')';
        }
    }

    public static final class SingleEventListItem extends ListItemBase {
        public final EventListItem eventListItem;
        public final String preferredImage;
        public final boolean isSmall;
        /** The same event as eventListItem. */
        public final EventListItem event;
        /** The same flag as isSmall. */
        public final boolean small;

        /**
         * The nested cards built by EventListAdapter always pass true.
         */
        public final boolean isSmall() {
            return this.isSmall;
        }


        public SingleEventListItem(EventListItem eventListItem, String preferredImage, boolean isSmall) {
            super(null);
            Intrinsics.checkNotNullParameter(eventListItem, "eventListItem");
            // A null preferredImage is rejected, which is why callers fall back to an empty
            // string.
            Intrinsics.checkNotNullParameter(preferredImage, "preferredImage");
            this.eventListItem = eventListItem;
            this.preferredImage = preferredImage;
            this.isSmall = isSmall;
            this.event = eventListItem;
            this.small = isSmall;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SingleEventListItem)) {
                return false;
            }
            Object anotherEvent = obj;
            // event and small only copy compared fields, so they are left out.
            return Intrinsics.areEqual(this.eventListItem, ((SingleEventListItem) anotherEvent).eventListItem) && Intrinsics.areEqual(this.preferredImage, ((SingleEventListItem) anotherEvent).preferredImage) && this.isSmall == ((SingleEventListItem) anotherEvent).isSmall;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Computes (eventHash*31 + imageHash)*31 + (isSmall ? 1 : 0), letting int overflow
            // wrap. Example: event hash 2 and image hash 3 give (62+3)*31 + 1 = 2016 when small.
            int eventHash = this.eventListItem.hashCode() * 31;
            int m = (eventHash + this.preferredImage.hashCode()) * 31;
            boolean small = this.isSmall;
            int smallHash = small ? 1 : 0;
            return m + smallHash;
        }

        @Override // java.lang.Object
        public String toString() {
            return "SingleEventListItem(eventListItem=" + this.eventListItem + ", preferredImage=" + this.preferredImage + ", isSmall=" + this.isSmall + ')';
        }
    }

    /**
     * The marker argument is ignored; every subclass here passes null.
     */
    public ListItemBase(DefaultConstructorMarker marker) {
    }
}
