/*
 * Pairs a booking with the restaurant loaded for it, producing a BookingListItem as an RxJava map
 * step after that restaurant list arrives.
 */
package app.bookings.presentation;

import app.booking.model.Booking;
import app.booking.model.BookingListItem;
import app.restaurant.list.model2.RestaurantListItem;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * Pairs the booking with the first restaurant of the loaded list
 */
public final class BookingDetailsMapper implements Function<List, BookingListItem> {
  public final Booking booking;

  public BookingDetailsMapper(final Booking booking) {
    this.booking = booking;
  }

  @Override public final BookingListItem apply(List list) {
    final Booking booking = this.booking;
    // firstOrNull gives null for an empty list, so a booking whose restaurant was not found still
    // yields an item, with a null restaurant; entries after the first are dropped.
    return new BookingListItem(booking, (RestaurantListItem) kotlin.collections.CollectionsKt.firstOrNull(list));
  }
}
