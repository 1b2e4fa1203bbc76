package app.delivery.api;

import app.booking.model.Booking;
import app.booking.model.BookingCreate;
import app.booking.model.BookingListQuery;
import app.booking.model.BookingSchedule;
import app.booking.model.BookingScheduleQuery;
import app.network.response.ApiResponse;

import c.a.q_2;

import java.util.List;

import o.j_2;

/**
 * Delivery operations take the booking models as arguments. Cancellation takes only the numeric
 * delivery id.
 */
public interface DeliveryRepository {

    q_2<ApiResponse<j_2>> loadOrder(BookingCreate args);

    q_2<List<Booking>> loadDeliveries(BookingListQuery args);

    q_2<BookingSchedule> loadDeliveryDetails(BookingScheduleQuery args);

    c.a.c_2 cancelDelivery(long deliveryId);
}
