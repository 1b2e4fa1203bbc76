package app.booking.data;

import c.a.c_2;
import c.a.q_2;

import app.booking.model.Booking;
import app.booking.model.BookingCreate;
import app.booking.model.BookingListQuery;
import app.booking.model.BookingSchedule;
import app.booking.model.BookingScheduleQuery;
import app.booking.source.BookingRemoteDataSource;
import app.delivery.api.DeliveryRepository;
import app.network.response.ApiResponse;

import java.util.List;

import o.j_2;
import o.k.h_2;

/**
 * Thin pass-through to the remote source, except for schedule lookups without an id.
 */
public final class BookingRepository implements DeliveryRepository {
    public final BookingRemoteDataSource remoteDataSource;
    /**
     * Shared reply for an empty id, with zero and h_2.a_4; one instance is reused every time.
     */
    public final BookingSchedule emptyStub = new BookingSchedule(0, h_2.a_4);

	public BookingRepository(BookingRemoteDataSource bookingRemoteDataSource) {
        this.remoteDataSource = bookingRemoteDataSource;
    }

    @Override
	public q_2<ApiResponse<j_2>> loadOrder(BookingCreate bookingCreate) {
        return this.remoteDataSource.create(bookingCreate);
	}

    @Override
	public c_2 cancelDelivery(long bookingId) {
		return this.remoteDataSource.cancel(bookingId);
	}

    @Override
	public q_2<List<Booking>> loadDeliveries(BookingListQuery bookingListQuery) {
        return this.remoteDataSource.list(bookingListQuery);
	}

    @Override
	public q_2<BookingSchedule> loadDeliveryDetails(BookingScheduleQuery bookingScheduleQuery) {
        // Without an id there is nothing to ask the server for
        if (bookingScheduleQuery.getPrimepassId().length() == 0) {
            return q_2.f(this.emptyStub);
        }
        return this.remoteDataSource.schedule(bookingScheduleQuery);
    }
}
