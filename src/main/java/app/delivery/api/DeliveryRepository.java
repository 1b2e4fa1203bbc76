/*
 * Contract for delivery orders over RxJava: create an order, list deliveries matching a query,
 * fetch one schedule, and cancel by id. Every call returns a Single or Completable.
 */
package app.delivery.api;

import app.booking.model.Booking;
import app.booking.model.BookingCreate;
import app.booking.model.BookingListQuery;
import app.booking.model.BookingSchedule;
import app.booking.model.BookingScheduleQuery;
import app.network.response.ApiResponse;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

public interface DeliveryRepository {

    Single<ApiResponse<Unit>> loadOrder(BookingCreate args);

    Single<List<Booking>> loadDeliveries(BookingListQuery args);

    Single<BookingSchedule> loadDeliveryDetails(BookingScheduleQuery args);

    io.reactivex.Completable cancelDelivery(long deliveryId);

    /** The same request under the name the booking screens use. */
    default io.reactivex.Completable cancelBooking(long bookingId) {
        // A class that overrides cancelDelivery changes this method too, since the default only
        // forwards the id.
        return cancelDelivery(bookingId);
    }
}
