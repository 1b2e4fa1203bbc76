/*
 * Orders bookings by date descending by comparing the second argument's date to the first's, so
 * null dates sort last.
 */
package app.booking;

import app.booking.model.Booking;

import java.util.Comparator;

public final class DescendingBookingComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T booking, T other) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Booking) other).date, ((Booking) booking).date);
    }
}
