/*
 * Row types for an orders list: a header row with a name, and a row wrapping one booking. Each
 * compares, hashes and prints by its single value, and a null name or booking is rejected when the
 * row is built.
 */
package app.restaurant.state;

import app.booking.model.BookingListItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderListItem {

    /**
     * Neither constructor holds state; the subclasses call the marker form with null.
     */
    public OrderListItem(DefaultConstructorMarker marker) { }

    public OrderListItem() { }

    public static final class HeaderItem extends OrderListItem {

        public final String name;

        public HeaderItem(String name) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderListItem.HeaderItem)) {
                return false;
            }
            OrderListItem.HeaderItem item = (OrderListItem.HeaderItem) other;
            if (!Intrinsics.areEqual(name, item.name)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // name cannot be null after the constructor check, so hashing it needs no guard; equal
            // names give equal hashes.
            return name.hashCode();
        }

        @Override
        public String toString() {
            // For example, a header named Upcoming prints as HeaderItem(name=Upcoming).
            return new StringBuilder("HeaderItem(name=").append(name).append(')').toString();
        }
    }

    public static final class MyOrderItem extends OrderListItem {

        public final BookingListItem order;
        /** The same booking, under the name the bookings screen reads. */
        public final BookingListItem bookingItem;

        public MyOrderItem(BookingListItem order) {
            super(null);
            Intrinsics.checkNotNullParameter(order, "order");
            this.order = order;
            // Both fields point to the same object. equals, hashCode and toString use only order,
            // so bookingItem never changes their results.
            this.bookingItem = order;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderListItem.MyOrderItem)) {
                return false;
            }
            OrderListItem.MyOrderItem item = (OrderListItem.MyOrderItem) other;
            if (!Intrinsics.areEqual(order, item.order)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return order.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("MyOrderItem(order=").append(order).append(')').toString();
        }
    }
}
