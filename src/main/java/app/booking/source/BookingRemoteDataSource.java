package app.booking.source;

import c.a.c_2;
import c.a.q_2;

import app.booking.model.Booking;
import app.booking.model.BookingCreate;
import app.booking.model.BookingListQuery;
import app.booking.model.BookingSchedule;
import app.booking.model.BookingScheduleQuery;
import app.network.response.ApiResponse;

import java.util.List;

import o.j_2;

/** The interface Booking remote data source. */
public interface BookingRemoteDataSource {
	/**
	 * Emits the wrapped server reply for a create request.
	 */
	q_2<ApiResponse<j_2>> create(BookingCreate bookingCreate);

	/**
	 * Completes with no value once the booking is cancelled.
	 */
	c_2 cancel(long bookingId);

	q_2<List<Booking>> list(BookingListQuery bookingListQuery);

	/**
	 * The repository skips this call when the query id is empty.
	 */
	q_2<BookingSchedule> schedule(BookingScheduleQuery bookingScheduleQuery);
}
