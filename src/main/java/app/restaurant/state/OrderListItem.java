package app.restaurant.state;

import app.booking.model.BookingListItem;

import o.n.c.f_2;
import o.n.c.i_2;

/**
 * Rows of the order list: section headers and individual orders.
 */
public abstract class OrderListItem {

    public OrderListItem(f_2 marker) { }

    public OrderListItem() { }

    /**
     * Two headers with the same name are equal, whatever their position in the list.
     */
    public static final class HeaderItem extends OrderListItem {

        public final String name;

        public HeaderItem(String name) {
            super(null);
            i_2.e(name, "name");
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
            if (!i_2.a(name, item.name)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            // Produces text like "HeaderItem(name=Today)".
            return d.b.a.a.a.l(d.b.a.a.a.r("HeaderItem(name="), name, ')');
        }
    }

    /**
     * Equality and hash follow the wrapped order only.
     */
    public static final class MyOrderItem extends OrderListItem {

        public final BookingListItem order;

        public MyOrderItem(BookingListItem order) {
            super(null);
            i_2.e(order, "order");
            this.order = order;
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
            if (!i_2.a(order, item.order)) {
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
            return d.b.a.a.a.r("MyOrderItem(order=").append(order).append(')').toString();
        }
    }
}
