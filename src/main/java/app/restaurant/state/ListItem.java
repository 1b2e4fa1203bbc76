/*
 * Row types for a mixed list: a row wraps one restaurant or one event, or is a divider. The
 * wrapping rows compare, hash and print only by their single wrapped value, so two rows wrapping
 * equal items are equal. DividerItem has no state and can be shared through INSTANCE.
 */
package app.restaurant.state;

import app.events.model.EventListItem;
import app.restaurant.list.model2.RestaurantListItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * List items: restaurants, events and dividers
 */
public abstract class ListItem {

    /**
     * Neither constructor holds state; the subclasses here pass null to the marker form.
     */
    public ListItem(DefaultConstructorMarker marker) { }

    public ListItem() { }

    public static final class RestaurantItem extends ListItem {

        public final RestaurantListItem restaurant;

        /**
         * A null restaurant is rejected with an exception, so hashCode below needs no null check.
         */
        public RestaurantItem(RestaurantListItem restaurant) {
            super(null);
            Intrinsics.checkNotNullParameter(restaurant, "restaurant");
            this.restaurant = restaurant;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListItem.RestaurantItem)) {
                return false;
            }
            ListItem.RestaurantItem item = (ListItem.RestaurantItem) other;
            // Equality depends only on the wrapped restaurant's own equals.
            if (!Intrinsics.areEqual(restaurant, item.restaurant)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return restaurant.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("RestaurantItem(restaurant=").append(restaurant).append(')').toString();
        }
    }

    public static final class EventItem extends ListItem {

        public final EventListItem event;

        public EventItem(EventListItem event) {
            super(null);
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListItem.EventItem)) {
                return false;
            }
            ListItem.EventItem item = (ListItem.EventItem) other;
            if (!Intrinsics.areEqual(event, item.event)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return event.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("EventItem(event=").append(event).append(')').toString();
        }
    }

    /**
     * DividerItem keeps Object identity equality, so a new DividerItem() is not equal to INSTANCE;
     * comparing against INSTANCE works only if every divider comes from it.
     */
    public static final class DividerItem extends ListItem {

        public static final DividerItem INSTANCE = new DividerItem();

        public DividerItem() {
            super(null);
        }
    }
}
