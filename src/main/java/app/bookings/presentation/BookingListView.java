package app.bookings.presentation;

import app.booking.model.BookingListItem;
import java.util.List;

public interface BookingListView {

    /**
     * The possible states of the booking list; Idle, Loading and Failed are shared single
     * instances.
     */
    abstract class ViewState {

        public static final class Loaded extends ViewState {
            public final List<BookingListItem> orderList;

            public boolean equals(Object obj) {
                if (this  == obj) {
                    return true;
                }
                if (!(obj instanceof Loaded)) {
                    return false;
                }
                Loaded other = (Loaded) obj;
                // Two Loaded states are equal when their lists are equal, so the same bookings in
                // a new list compare equal.
                if (!o.n.c.i_2.a(this.orderList, other.orderList)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.orderList.hashCode();
            }

            public String toString() {
                // The text output says Orders, not Loaded.
                return d.b.a.a.a.p(d.b.a.a.a.r("Orders(orderList="), this.orderList, ')');
            }

            public Loaded(List<BookingListItem> orderList) {
                super(null);
                o.n.c.i_2.e(orderList, "orderList");
                this.orderList = orderList;
            }
        }

        public static final class Idle extends ViewState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }

        public static final class Loading extends ViewState {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }

        public static final class Failed extends ViewState {
            public static final Failed INSTANCE = new Failed();

            public Failed() {
                super(null);
            }
        }

        /**
         * The marker parameter is ignored; the subclasses pass null.
         */
        public ViewState(o.n.c.f_2 marker) {
        }
    }

    void render(ViewState viewState);
}
