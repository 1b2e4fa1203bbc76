/*
 * Describes the booking screen to its presenter: the show methods draw a state or a message, and
 * the nested classes are the states passed to them. Each state family has a private constructor,
 * so its only subclasses are the ones nested here. RestaurantState covers the restaurant card,
 * BookingState the booking form, and ScheduleState the slot list inside a Checkout. None of these
 * states has setters; the presenter replaces them with new objects instead of changing them.
 */
package app.restaurant.booking;

import kotlin.jvm.internal.Intrinsics;

public interface BookingView {
    
    /**
     * Draws the restaurant's details from its RestaurantInfo.
     */
    public abstract void showRestaurant(@org.jetbrains.annotations.NotNull()
    app.restaurant.model2.RestaurantInfo restaurant);
    
    /**
     * name is nullable, so an implementation must be able to draw the list item without it.
     */
    public abstract void showRestaurantListItem(@org.jetbrains.annotations.NotNull()
    app.restaurant.list.model2.RestaurantListItem restaurant, @org.jetbrains.annotations.Nullable()
    java.lang.String name);
    
    /**
     * Takes any BookingState, so an implementation needs a branch for Checkout, Unavailable, Idle
     * and PhoneBooking.
     */
    public abstract void showBookingState(@org.jetbrains.annotations.NotNull()
    app.restaurant.booking.BookingView.BookingState state);
    
    /**
     * Shown by BookingErrorHandler2 when a call fails with an IllegalStateException whose message
     * is "Auth required".
     */
    public abstract void showAuthRequired();
    
    public abstract void showMessage(@org.jetbrains.annotations.NotNull()
    java.lang.String message);
    
    /**
     * Called by BookingPresenter.updateRestaurantState after the new state has been stored in the
     * field.
     */
    public abstract void showRestaurantState(@org.jetbrains.annotations.NotNull()
    app.restaurant.booking.BookingView.RestaurantState state);
    
    /**
     * The generic failure message. It is used when nothing more specific applies, for example
     * after a failed favourite change.
     */
    public abstract void showError();
    
    /**
     * The schedule part of a Checkout. Loading, Confirmed, Failed and Unselected are used through
     * INSTANCE and keep identity equality, so a separately built one does not equal INSTANCE.
     */
    public static abstract class ScheduleState {
        
        private ScheduleState() {
            super();
        }
        
        /**
         * Set by onDateChanged while the slot request runs.
         */
        public static final class Loading extends app.restaurant.booking.BookingView.ScheduleState {
            public static final app.restaurant.booking.BookingView.ScheduleState.Loading INSTANCE = new Loading();
            
            public Loading() {
                super();
            }
        }
        
        /**
         * Holds a loaded schedule. It is the only state in this family compared by value, so two
         * Data objects with equal schedules and flags are equal.
         */
        public static final class Data extends app.restaurant.booking.BookingView.ScheduleState {
            @org.jetbrains.annotations.NotNull()
            public final app.booking.model.BookingSchedule bookingSchedule;
            public final boolean showConfirmation;
            
            // Bit 2 of the mask falls back to showConfirmation = false
            public Data(@org.jetbrains.annotations.NotNull()
            app.booking.model.BookingSchedule bookingSchedule, boolean showConfirmation, int mask) {
                super();
                // For example, mask 2 with showConfirmation true still stores false, while mask 0
                // keeps the argument. No other bit has any effect.
                boolean confirmation = (mask & 2) != 0 ? false : showConfirmation;
                this.bookingSchedule = bookingSchedule;
                this.showConfirmation = confirmation;
            }
            
            /**
             * Sets both fields exactly as given, with no mask.
             */
            public Data(@org.jetbrains.annotations.NotNull()
            app.booking.model.BookingSchedule bookingSchedule, boolean showConfirmation) {
                super();
                this.bookingSchedule = bookingSchedule;
                this.showConfirmation = showConfirmation;
            }
            
            @java.lang.Override()
            public boolean equals(@org.jetbrains.annotations.Nullable()
            java.lang.Object other) {
                if (this == other) {
                    return true;
                }
                // instanceof rejects null as well as the other ScheduleState kinds.
                if (!(other instanceof Data)) {
                    return false;
                }
                Data data = (Data) other;
                if (!Intrinsics.areEqual(bookingSchedule, data.bookingSchedule)) {
                    return false;
                }
                return showConfirmation == data.showConfirmation;
            }
            
            @java.lang.Override()
            public int hashCode() {
                // Uses the same fields as equals, so equal Data objects give equal hashes; the
                // flag adds 1 when it is true.
                int result = bookingSchedule.hashCode() * 31;
                return result + (showConfirmation ? 1 : 0);
            }
            
            @org.jetbrains.annotations.NotNull()
            @java.lang.Override()
            public java.lang.String toString() {
                return new StringBuilder("Data(bookingSchedule=").append(bookingSchedule).append(", showConfirmation=")
                        .append(showConfirmation).append(')').toString();
            }
        }
        
        /**
         * Has no INSTANCE and no equals, so each Cancelled is equal only to itself. Two checkouts
         * holding different Cancelled objects therefore compare unequal.
         */
        public static final class Cancelled extends app.restaurant.booking.BookingView.ScheduleState {
            
            public Cancelled() {
                super();
            }
        }
        
        /**
         * BookingStateHandler compares the stored state against this INSTANCE before it starts the
         * follow-up timer.
         */
        public static final class Confirmed extends app.restaurant.booking.BookingView.ScheduleState {
            public static final app.restaurant.booking.BookingView.ScheduleState.Confirmed INSTANCE = new Confirmed();
            
            public Confirmed() {
                super();
            }
        }
        
        public static final class Failed extends app.restaurant.booking.BookingView.ScheduleState {
            public static final app.restaurant.booking.BookingView.ScheduleState.Failed INSTANCE = new Failed();
            
            public Failed() {
                super();
            }
        }
        
        public static final class Unselected extends app.restaurant.booking.BookingView.ScheduleState {
            public static final app.restaurant.booking.BookingView.ScheduleState.Unselected INSTANCE = new Unselected();
            
            public Unselected() {
                super();
            }
        }
    }
    
    /**
     * Top level of the booking form. BookingPresenter starts in Idle, and only its Checkout case
     * reacts to date, guest, time and comment changes.
     */
    public static abstract class BookingState {
        
        /** Guests a new checkout starts with. */
        public static final int INITIAL_NUMBER_OF_GUESTS = 1;

        private BookingState() {
            super();
        }
        
        /**
         * One step of the booking form. Every change goes through copy and yields a new object; no
         * field is changed in place.
         */
        public static final class Checkout extends app.restaurant.booking.BookingView.BookingState {
            /**
             * The party size. Together with numberGuestsBanquet it decides isBanquet.
             */
            public final int numberGuests;
            @org.jetbrains.annotations.Nullable()
            public final java.lang.Integer numberGuestsBanquet;
            @org.jetbrains.annotations.Nullable()
            public final app.checkout.model.TimeListItem.TimeItem timeSelected;
            /**
             * date and state are hashed without a null check, so every Checkout must be given
             * both.
             */
            @org.jetbrains.annotations.NotNull()
            public final java.util.Date date;
            @org.jetbrains.annotations.Nullable()
            public final java.lang.String comment;
            @org.jetbrains.annotations.Nullable()
            public final java.lang.String phone;
            @org.jetbrains.annotations.Nullable()
            public final java.lang.String menu;
            @org.jetbrains.annotations.NotNull()
            public final app.restaurant.booking.BookingView.ScheduleState state;
            /**
             * Derived in the constructor rather than passed to copy or compared by equals, since
             * it follows from the two guest fields.
             */
            public final boolean isBanquet;
            
            // Each set bit of the mask takes that field from the source checkout instead of the argument
            @org.jetbrains.annotations.NotNull()
            public static app.restaurant.booking.BookingView.BookingState.Checkout copy(
                    app.restaurant.booking.BookingView.BookingState.Checkout checkout, int numberGuests,
                    java.lang.Integer numberGuestsBanquet, app.checkout.model.TimeListItem.TimeItem timeSelected,
                    java.util.Date date, java.lang.String comment, java.lang.String phone, java.lang.String menu,
                    app.restaurant.booking.BookingView.ScheduleState state, int mask) {
                // Bits: 1 numberGuests, 2 numberGuestsBanquet, 4 timeSelected, 8 date, 0x10
                // comment, 0x20 phone, 0x40 menu, 0x80 state. For example, mask 247 has every bit
                // but 8 set, so only the date comes from the argument.
                int newNumberGuests = (mask & 1) != 0 ? checkout.numberGuests : numberGuests;
                String newMenu = menu;
                Integer newNumberGuestsBanquet = (mask & 2) != 0 ? checkout.numberGuestsBanquet : numberGuestsBanquet;
                app.checkout.model.TimeListItem.TimeItem newTimeSelected = (mask & 4) != 0 ? checkout.timeSelected : timeSelected;
                java.util.Date newDate;
                if ((mask & 8) != 0) {
                    newDate = checkout.date;
                } else {
                    newDate = date;
                }
                String newComment = (mask & 0x10) != 0 ? checkout.comment : comment;
                String newPhone = (mask & 0x20) != 0 ? checkout.phone : phone;
                if ((mask & 0x40) != 0) {
                    newMenu = checkout.menu;
                }
                ScheduleState newState;
                if ((mask & 0x80) != 0) {
                    newState = checkout.state;
                } else {
                    newState = state;
                }
                // The constructor works out isBanquet again, so a copy that changes either guest
                // field gets a fresh value.
                return new Checkout(newNumberGuests, newNumberGuestsBanquet, newTimeSelected, newDate, newComment,
                        newPhone, newMenu, newState);
            }
            
            /**
             * Compares the eight stored fields. isBanquet is left out, but it is always equal
             * whenever numberGuests and numberGuestsBanquet are.
             */
            @java.lang.Override()
            public boolean equals(@org.jetbrains.annotations.Nullable()
            java.lang.Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Checkout)) {
                    return false;
                }
                Checkout checkout = (Checkout) other;
                if (numberGuests != checkout.numberGuests) {
                    return false;
                }
                if (!Intrinsics.areEqual(numberGuestsBanquet, checkout.numberGuestsBanquet)) {
                    return false;
                }
                if (!Intrinsics.areEqual(timeSelected, checkout.timeSelected)) {
                    return false;
                }
                if (!Intrinsics.areEqual(date, checkout.date)) {
                    return false;
                }
                if (!Intrinsics.areEqual(comment, checkout.comment)) {
                    return false;
                }
                if (!Intrinsics.areEqual(phone, checkout.phone)) {
                    return false;
                }
                if (!Intrinsics.areEqual(menu, checkout.menu)) {
                    return false;
                }
                if (!Intrinsics.areEqual(state, checkout.state)) {
                    return false;
                }
                return true;
            }
            
            @java.lang.Override()
            public int hashCode() {
                // Built from the same eight fields as equals, multiplying by 31 at each step, with
                // null fields counting as 0. date and state are hashed directly.
                int result = numberGuests * 31;
                result = (result + (numberGuestsBanquet == null ? 0 : numberGuestsBanquet.hashCode())) * 31;
                result = (result + (timeSelected == null ? 0 : timeSelected.hashCode())) * 31;
                result = (date.hashCode() + result) * 31;
                result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
                result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
                result = (result + (menu != null ? menu.hashCode() : 0)) * 31;
                return state.hashCode() + result;
            }
            
            @org.jetbrains.annotations.NotNull()
            @java.lang.Override()
            public java.lang.String toString() {
                // Lists the eight stored fields; isBanquet is not printed.
                return new StringBuilder("Checkout(numberGuests=").append(numberGuests).append(", numberGuestsBanquet=")
                        .append(numberGuestsBanquet).append(", timeSelected=").append(timeSelected).append(", date=")
                        .append(date).append(", comment=").append(comment).append(", phone=").append(phone)
                        .append(", menu=").append(menu).append(", state=").append(state).append(')').toString();
            }
            
            public Checkout(int numberGuests, @org.jetbrains.annotations.Nullable()
            java.lang.Integer numberGuestsBanquet, @org.jetbrains.annotations.Nullable()
            app.checkout.model.TimeListItem.TimeItem timeSelected, @org.jetbrains.annotations.NotNull()
            java.util.Date date, @org.jetbrains.annotations.Nullable()
            java.lang.String comment, @org.jetbrains.annotations.Nullable()
            java.lang.String phone, @org.jetbrains.annotations.Nullable()
            java.lang.String menu, @org.jetbrains.annotations.NotNull()
            app.restaurant.booking.BookingView.ScheduleState state) {
                super();
                this.numberGuests = numberGuests;
                this.numberGuestsBanquet = numberGuestsBanquet;
                this.timeSelected = timeSelected;
                this.date = date;
                this.comment = comment;
                this.phone = phone;
                this.menu = menu;
                this.state = state;
                // For example, 10 guests with a banquet threshold of 8 gives true, 6 guests gives
                // false, and a null threshold gives false for any count.
                this.isBanquet = numberGuestsBanquet != null && numberGuests >= numberGuestsBanquet.intValue();
            }
        }
        
        /**
         * A shared instance with identity equality, like Idle.
         */
        public static final class Unavailable extends app.restaurant.booking.BookingView.BookingState {
            public static final app.restaurant.booking.BookingView.BookingState.Unavailable INSTANCE = new Unavailable();
            
            public Unavailable() {
                super();
            }
        }
        
        /**
         * The state every new presenter starts in; date, guest, time and comment changes are
         * ignored while it holds.
         */
        public static final class Idle extends app.restaurant.booking.BookingView.BookingState {
            public static final app.restaurant.booking.BookingView.BookingState.Idle INSTANCE = new Idle();
            
            public Idle() {
                super();
            }
        }
        
        /**
         * Booking by phone: a required number, plus an optional menu and optional time bounds held
         * as strings.
         */
        public static final class PhoneBooking extends app.restaurant.booking.BookingView.BookingState {
            @org.jetbrains.annotations.NotNull()
            public final java.lang.String phone;
            @org.jetbrains.annotations.Nullable()
            public final java.lang.String menu;
            @org.jetbrains.annotations.Nullable()
            public final java.lang.String timeFrom;
            @org.jetbrains.annotations.Nullable()
            public final java.lang.String timeTo;
            
            @java.lang.Override()
            public boolean equals(@org.jetbrains.annotations.Nullable()
            java.lang.Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PhoneBooking)) {
                    return false;
                }
                PhoneBooking phoneBooking = (PhoneBooking) other;
                if (!Intrinsics.areEqual(phone, phoneBooking.phone)) {
                    return false;
                }
                if (!Intrinsics.areEqual(menu, phoneBooking.menu)) {
                    return false;
                }
                if (!Intrinsics.areEqual(timeFrom, phoneBooking.timeFrom)) {
                    return false;
                }
                if (!Intrinsics.areEqual(timeTo, phoneBooking.timeTo)) {
                    return false;
                }
                return true;
            }
            
            @java.lang.Override()
            public int hashCode() {
                // Hashes the same four fields as equals. phone is hashed directly, and the other
                // three count as 0 when null.
                int result = phone.hashCode() * 31;
                result = (result + (menu == null ? 0 : menu.hashCode())) * 31;
                result = (result + (timeFrom == null ? 0 : timeFrom.hashCode())) * 31;
                return result + (timeTo != null ? timeTo.hashCode() : 0);
            }
            
            @org.jetbrains.annotations.NotNull()
            @java.lang.Override()
            public java.lang.String toString() {
                return new StringBuilder("PhoneBooking(phone=").append(phone).append(", menu=").append(menu)
                        .append(", timeFrom=").append(timeFrom).append(", timeTo=").append(timeTo).append(')')
                        .toString();
            }
            
            public PhoneBooking(@org.jetbrains.annotations.NotNull()
            java.lang.String phone, @org.jetbrains.annotations.Nullable()
            java.lang.String menu, @org.jetbrains.annotations.Nullable()
            java.lang.String timeFrom, @org.jetbrains.annotations.Nullable()
            java.lang.String timeTo) {
                super();
                this.phone = phone;
                this.menu = menu;
                this.timeFrom = timeFrom;
                this.timeTo = timeTo;
            }
        }
    }
    
    /**
     * The state of the restaurant card. loadRestaurant moves it from Initial to Loading, and
     * Remote holds the loaded data. Initial, Loading and Failed are singletons with identity
     * equality.
     */
    public static abstract class RestaurantState {
        
        private RestaurantState() {
            super();
        }
        
        public static final class Failed extends app.restaurant.booking.BookingView.RestaurantState {
            public static final app.restaurant.booking.BookingView.RestaurantState.Failed INSTANCE = new Failed();
            
            public Failed() {
                super();
            }
        }
        
        /**
         * loadRestaurant only runs while the presenter holds this state.
         */
        public static final class Initial extends app.restaurant.booking.BookingView.RestaurantState {
            public static final app.restaurant.booking.BookingView.RestaurantState.Initial INSTANCE = new Initial();
            
            public Initial() {
                super();
            }
        }
        
        public static final class Loading extends app.restaurant.booking.BookingView.RestaurantState {
            public static final app.restaurant.booking.BookingView.RestaurantState.Loading INSTANCE = new Loading();
            
            public Loading() {
                super();
            }
        }
        
        /**
         * A loaded restaurant together with its list-item form. Sharing, favourites and the
         * schedule id all read restaurant.item from here.
         */
        public static final class Remote extends app.restaurant.booking.BookingView.RestaurantState {
            @org.jetbrains.annotations.NotNull()
            public final app.restaurant.model2.Restaurant restaurant;
            @org.jetbrains.annotations.NotNull()
            public final app.restaurant.list.model2.RestaurantListItem restaurantListItem;
            
            /**
             * Value equality over both fields, so a reloaded restaurant with equal data gives an
             * equal state.
             */
            @java.lang.Override()
            public boolean equals(@org.jetbrains.annotations.Nullable()
            java.lang.Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Remote)) {
                    return false;
                }
                Remote remote = (Remote) other;
                if (!Intrinsics.areEqual(restaurant, remote.restaurant)) {
                    return false;
                }
                if (!Intrinsics.areEqual(restaurantListItem, remote.restaurantListItem)) {
                    return false;
                }
                return true;
            }
            
            @java.lang.Override()
            public int hashCode() {
                int result = restaurant.hashCode() * 31;
                return restaurantListItem.hashCode() + result;
            }
            
            @org.jetbrains.annotations.NotNull()
            @java.lang.Override()
            public java.lang.String toString() {
                return new StringBuilder("Remote(restaurant=").append(restaurant).append(", restaurantListItem=")
                        .append(restaurantListItem).append(')').toString();
            }
            
            /**
             * Both arguments must be non-null, because hashCode calls hashCode on each of them
             * without a check.
             */
            public Remote(@org.jetbrains.annotations.NotNull()
            app.restaurant.model2.Restaurant restaurant, @org.jetbrains.annotations.NotNull()
            app.restaurant.list.model2.RestaurantListItem restaurantListItem) {
                super();
                this.restaurant = restaurant;
                this.restaurantListItem = restaurantListItem;
            }
        }
    }
}
