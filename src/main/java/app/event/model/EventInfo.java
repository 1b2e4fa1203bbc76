/*
 * Immutable value object for an event's details screen, holding the mapped event item, a
 * description and the restaurant list entries. Equality, hashing and string form use all three
 * fields. copy$default builds a new instance while keeping chosen fields from an existing one.
 */
package app.event.model;

import app.events.model.EventItem;
import app.restaurant.list.model2.RestaurantListItem;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Модель события в отображении детальной информации
 */
public final class EventInfo {

    public final String description; // описание события
    public final List<RestaurantListItem> restaurants; // список ресторанов
    public final EventItem item; // данные по событию

    /**
     * All three arguments must be non-null; an empty description or an empty restaurant list is
     * accepted as is.
     */
    public EventInfo(EventItem item, String description, List<RestaurantListItem> restaurants) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(restaurants, "restaurants");
        this.item = item;
        this.description = description;
        this.restaurants = restaurants;
    }


    /**
     * Forwards the same mask, so copy gives the same result as copy$default.
     */
    public static EventInfo copy(EventInfo eventInfo, EventItem eventItem, String str, List restaurants, int mask) {
        return copy$default(eventInfo, eventItem, str, restaurants, mask);
    }

    public static EventInfo copy$default(EventInfo eventInfo, EventItem eventItem, String str, List restaurants, int mask) {
        // Each set mask bit keeps a field from eventInfo instead of the passed value: bit 1 keeps
        // the item, bit 2 the description and bit 4 the restaurants. Mask 5 keeps the item and
        // restaurants and takes only the new description, while mask 0 uses every passed value.
        if ((mask & 1) != 0) {
            eventItem = eventInfo.item;
        }
        // the passed description is used unless bit 2 is set
        String description;
        // If bit 2 is clear, the passed string becomes the description and the not-null check below
        // applies to it.
        if ((mask & 2) != 0) {
            description = eventInfo.description;
        } else {
            description = str;
        }
        if ((mask & 4) != 0) {
            restaurants = eventInfo.restaurants;
        }
        Objects.requireNonNull(eventInfo);
        Intrinsics.checkNotNullParameter(eventItem, "item");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(restaurants, "restaurants");
        return new EventInfo(eventItem, description, restaurants);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventInfo)) {
            return false;
        }
        EventInfo eventInfo = (EventInfo) other;

        // The restaurants comparison relies on element equals, so element order matters.
        if (!Intrinsics.areEqual(this.item, eventInfo.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, eventInfo.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restaurants, eventInfo.restaurants)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equivalent to (item.hashCode() * 31 + description.hashCode()) * 31 +
        // restaurants.hashCode(), with int overflow wrapping; instances that are equal under
        // equals get equal hashes.
        return this.restaurants.hashCode() + ((this.item.hashCode() * 31) + this.description.hashCode()) * 31;
    }

    @Override
    public String toString() {
        // The text starts with "Event(" rather than the class name, and each field is appended
        // with its own toString.
        StringBuilder sb = new StringBuilder("Event(item=");
        sb.append(this.item);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", restaurants=");
        sb.append(this.restaurants);
        sb.append(')');
        return sb.toString();
    }
}
