/*
 * Contract for a bookings list screen: one render method receives one of four states. Idle,
 * Loading and Failed carry no data and are shared instances compared by reference, while Loaded
 * carries the booking items and is compared by value.
 */
package app.bookings.presentation;

import app.booking.model.BookingListItem;
import java.util.List;

public interface BookingListView {

    abstract class ViewState {

        /**
         * Equality and hash depend on orderList alone, so two Loaded states with equal lists are
         * equal.
         */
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
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderList, other.orderList)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.orderList.hashCode();
            }

            public String toString() {
                // The text form is labelled Orders, e.g. Orders(orderList=[]) for an empty list.
                return new StringBuilder("Orders(orderList=").append(this.orderList).append(')').toString();
            }

            public Loaded(List<BookingListItem> orderList) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderList, "orderList");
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
         * Subclasses pass null, and the marker argument is never read.
         */
        public ViewState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    /**
     * Called with each state the presenter publishes, on the presenter's main scheduler.
     */
    void render(ViewState viewState);
}
