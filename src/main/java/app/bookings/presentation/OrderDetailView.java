/*
 * Declares what the order detail screen must offer (render a state, show an error, hide progress)
 * and the state it renders. OrderDetailState holds a booking item, an optional address and a
 * cancel state. It changes only by building a new instance through copy, whose bit mask chooses
 * which fields come from the old state.
 */
package app.bookings.presentation;

import app.booking.model.BookingListItem;
import app.restaurant.model2.RestaurantAddress;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface OrderDetailView {
    public void render(OrderDetailState state);
    public void showError();
    public void hideProgress();




     public static final class OrderDetailState {
        public final BookingListItem bookingListItem;
        public final RestaurantAddress address;
        public final CancelState cancelState;

        // Each set bit of the mask takes that field from the given state instead of the argument.
        public static  OrderDetailState copy(OrderDetailState detail, BookingListItem booking, RestaurantAddress address, CancelState cancelState, int mask) {
            // Example: mask 5 (bits 1 and 4) keeps the booking item and cancel state from detail
            // and uses the address argument, as OnRestaurantLoaded does; mask 0 takes all three
            // arguments.
            if ((mask & 1) != 0) {
                booking =detail.bookingListItem;
            }

            if ((mask & 2) != 0) {
                address = detail.address;
            }

            if ((mask & 4) != 0) {
                cancelState = detail.cancelState;
            }

            return new OrderDetailState(booking, address, cancelState);
        }

        public OrderDetailState(BookingListItem bookingListItem, RestaurantAddress address, CancelState cancelState) {
            super();
            this.bookingListItem = bookingListItem;
            this.address = address;
            this.cancelState = cancelState;
        }

        /**
         * Field-wise equality by Intrinsics.areEqual, which treats two nulls as equal; cancel
         * states compare by identity because their classes don't override equals.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OrderDetailState)) {
                return false;
            } else {
                OrderDetailState state = (OrderDetailState)other;
                if (!Intrinsics.areEqual(this.bookingListItem, state.bookingListItem)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.address, state.address)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.cancelState, state.cancelState);
                }
            }
        }

        @Override
        public int hashCode() {
            // The booking item and cancel state are dereferenced, so both must be non-null; only
            // the address may be null, and it then counts as 0. Example: booking hash 10, no
            // address and cancel hash 5 give (10*31+0)*31+5 = 9615.
            int bookingHash = this.bookingListItem.hashCode();
            int addressHash = this.address == null ? 0 : this.address.hashCode();
            int hash = (bookingHash * 31 + addressHash) * 31 + this.cancelState.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder() ;
            builder.append("State(bookingListItem=").append( this.bookingListItem ).append(", address=").append( this.address).append(", cancelState=")  .append( this.cancelState).append(')');
            return builder.toString();
        }

        /**
         * The set of cancel states, each a singleton; the constructor's marker is ignored. The
         * presenter starts in Cancellable or NotCancellable, OnRetryClicked moves to
         * CancelRequested, and OnOrderError moves to CancelError. Use INSTANCE, since a separately
         * constructed object would not equal it.
         */
        public static abstract class CancelState {
            public CancelState(DefaultConstructorMarker marker) {
            }

            public static final  class Cancellable extends CancelState {
                public static final Cancellable INSTANCE = new Cancellable();

                public Cancellable() { super(null); }
            }

            public static final  class NotCancellable extends CancelState {
                public static final NotCancellable INSTANCE = new NotCancellable();

                public NotCancellable() { super(null); }
            }

            public static final  class CancelRequested extends CancelState {
                public static final CancelRequested INSTANCE = new CancelRequested();

                public CancelRequested() { super(null); }
            }

            public static final  class CancelError extends CancelState {
                public static final CancelError INSTANCE = new CancelError();

                public CancelError() { super(null); }
            }

            public static final  class CancelInProgress extends CancelState {
                public static final CancelInProgress INSTANCE = new CancelInProgress();

                public CancelInProgress() { super(null); }
            }
        }
    }
}
