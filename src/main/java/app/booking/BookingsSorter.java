/*
 * Stateless singleton that returns a new list of bookings ordered newest date first via
 * DescendingBookingComparator, leaving the input list unchanged.
 */
package app.booking;

import io.reactivex.functions.Function;

import app.booking.model.Booking;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BookingsSorter implements Function<List<Booking>, List<Booking>> {
    public static final BookingsSorter INSTANCE = new BookingsSorter();

    @Override
    public final List<Booking> apply(List<Booking> it) {
        return CollectionsKt.sortedWith(it, new DescendingBookingComparator<>());
    }
}
