/*
 * Turns one booking into a Single that loads its restaurant and then pairs the two. It asks the
 * presenter's restaurant list interactor for a list filtered by the booking's restaurant id, casts
 * the result to a List and hands it to BookingDetailsMapper, which keeps the first entry.
 */
package app.bookings.presentation;

import app.booking.model.Booking;
import app.booking.model.BookingListItem;
import app.content.model.ContentPage;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import java.util.List;

/**
 * Takes booking and loads its restaurant
 */
public final class BookingTicketsLoader implements Function<Booking, Single<BookingListItem>> {
  /**
   * Only its restaurantListInteractor is read, once per apply call.
   */
  public final BookingListPresenter presenter;

  public BookingTicketsLoader(final BookingListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final Single<BookingListItem> apply(Booking booking) {
    long restaurantId;
    restaurantId = booking.restaurantId;
    // The id travels as decimal text inside the ContentPage, so restaurantId 42 becomes "42"; the
    // cast step fails the Single with a ClassCastException if the result is not a List, instead of
    // passing it to the mapper.
    return this.presenter.restaurantListInteractor.loadRestaurantList(
        new ContentPage(0, 0, null, null, null, null, String.valueOf(restaurantId), null, null, null, 959),
        false).map(Functions.castFunction(List.class)).map(new BookingDetailsMapper(booking));
  }
}
