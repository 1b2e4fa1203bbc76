/*
 * Server calls for bookings. BookingRepository forwards its create, cancel and list requests to
 * them directly.
 */
package app.booking.source;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.booking.model.Booking;
import app.booking.model.BookingCreate;
import app.booking.model.BookingListQuery;
import app.booking.model.BookingSchedule;
import app.booking.model.BookingScheduleQuery;
import app.network.response.ApiResponse;

import java.util.List;

import kotlin.Unit;

/** The interface Booking remote data source. */
public interface BookingRemoteDataSource {
	Single<ApiResponse<Unit>> create(BookingCreate bookingCreate);

	Completable cancel(long bookingId);

	Single<List<Booking>> list(BookingListQuery bookingListQuery);

	/**
	 * The repository calls this only when the query's primepass id is non-empty; an empty id gets
	 * a local stub instead.
	 */
	Single<BookingSchedule> schedule(BookingScheduleQuery bookingScheduleQuery);
}
