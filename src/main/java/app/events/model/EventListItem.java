/*
 * Wraps an EventItem with an optional current restaurant and a list of restaurants, as a
 * parcelable list entry identified by its event's id. equals, hashCode, toString and the parcel
 * cover only event, restaurantItem and restaurantsItems. The parcel format nests EventItem's own
 * layout first, then a presence flag for restaurantItem, then a counted list of restaurants.
 */
package app.events.model;

import android.os.Parcel;
import android.os.Parcelable;

import events.list.items.ListItem;
import restaurant.item.RestaurantItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class EventListItem implements app.model.Identifiable, Parcelable, ListItem {
    /**
     * Shared creator used to rebuild entries from a parcel.
     */
    public static final Parcelable.Creator<EventListItem> CREATOR = new EventListItemCreator();
    public final EventItem event;
    public final RestaurantItem restaurantItem;
    public final List<RestaurantItem> restaurantsItems;
    /**
     * Mutable and not final, unlike the parcelled fields; it starts empty and is empty again in
     * every copy.
     */
    public String selectedTag = "";
    /**
     * Id of the restaurant whose card loaded this event; set before the event is cached. Left out
     * of equals, hashCode, toString and the parcel like selectedTag.
     */
    public String restaurantId = "";

    // Uses the fields of eventListItem for the arguments whose bit is set in mask.
    public static EventListItem copy$default(EventListItem eventListItem, EventItem event, RestaurantItem restaurantItem, List<RestaurantItem> restaurantsItems, int mask) {
        List<RestaurantItem> newRestaurantsItems;
        if ((mask & 1) != 0) {
            event = eventListItem.event;
        }
        if ((mask & 2) != 0) {
            restaurantItem = eventListItem.restaurantItem;
        }
        if ((mask & 4) != 0) {
            newRestaurantsItems = eventListItem.restaurantsItems;
        } else {
            newRestaurantsItems = restaurantsItems;
        }
        Objects.requireNonNull(eventListItem);
        // A null argument is accepted for a field whose bit is set, since only the value finally
        // chosen is checked.
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(newRestaurantsItems, "restaurantsItems");
        return new EventListItem(event, restaurantItem, newRestaurantsItems);
    }

    public static EventListItem copy(EventListItem eventListItem, EventItem event, RestaurantItem restaurantItem, List<RestaurantItem> restaurantsItems, int mask) {
        return copy$default(eventListItem, event, restaurantItem, restaurantsItems, mask);
    }

    /**
     * restaurantItem may be null; event and restaurantsItems may not.
     */
    public EventListItem(EventItem event, RestaurantItem restaurantItem, List<RestaurantItem> restaurantsItems) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(restaurantsItems, "restaurantsItems");
        this.event = event;
        this.restaurantItem = restaurantItem;
        this.restaurantsItems = restaurantsItems;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the event in EventItem's layout, then 0 for a missing restaurantItem or 1 followed by
     * the item, then the count and each restaurant. EventListItemCreator reads the same sequence.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.event.writeToParcel(parcel, i);
        RestaurantItem restaurantItem = this.restaurantItem;
        if (restaurantItem == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            restaurantItem.writeToParcel(parcel, i);
        }
        List<RestaurantItem> list = this.restaurantsItems;
        parcel.writeInt(list.size());
        for (RestaurantItem item : list) {
            item.writeToParcel(parcel, i);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventListItem)) {
            return false;
        }
        EventListItem eventListItem = (EventListItem) obj;
        if (!Intrinsics.areEqual(this.event, eventListItem.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restaurantItem, eventListItem.restaurantItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restaurantsItems, eventListItem.restaurantsItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.event.hashCode() * 31;
        RestaurantItem restaurantItem = this.restaurantItem;
        return this.restaurantsItems.hashCode() + ((hashCode + (restaurantItem == null ? 0 : restaurantItem.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EventListItem(event=");
        builder.append(this.event);
        builder.append(", restaurantItem=");
        builder.append(this.restaurantItem);
        builder.append(", restaurantsItems=");
        builder.append(this.restaurantsItems);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public Object getId() {
        return this.event.id;
    }

    public static final class EventListItemCreator implements Parcelable.Creator<EventListItem> {
        @Override
        public EventListItem createFromParcel(Parcel parcel) {
            RestaurantItem restaurantItem;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            EventItem event = EventItem.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() == 0) {
                restaurantItem = null;
            } else {
                restaurantItem = RestaurantItem.CREATOR.createFromParcel(parcel);
            }
            // A negative count makes the ArrayList constructor throw.
            int count = parcel.readInt();
            ArrayList restaurantsItems = new ArrayList(count);
            while (count != 0) {
                restaurantsItems.add(RestaurantItem.CREATOR.createFromParcel(parcel));
                count--;
            }
            return new EventListItem(event, restaurantItem, restaurantsItems);
        }

        @Override
        public EventListItem[] newArray(int i) {
            // Returns an array of i nulls for the framework to fill.
            return new EventListItem[i];
        }
    }
}
