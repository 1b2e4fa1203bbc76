/*
 * Delivery repository backed only by the booking remote source. Creating, cancelling and listing
 * forward unchanged to that source. Loading details first checks the query's primepass id: an
 * empty id gets a shared stub schedule with no remote call, and any other id goes to the remote
 * schedule call.
 */
package app.booking.data;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.booking.model.Booking;
import app.booking.model.BookingCreate;
import app.booking.model.BookingListQuery;
import app.booking.model.BookingSchedule;
import app.booking.model.BookingScheduleQuery;
import app.booking.source.BookingRemoteDataSource;
import app.delivery.api.DeliveryRepository;
import app.network.response.ApiResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class BookingRepository implements DeliveryRepository {
    public final BookingRemoteDataSource remoteDataSource;
    /**
     * Shared reply for an empty id, with zero and EmptyList.INSTANCE; one instance is reused every time.
     */
    public final BookingSchedule emptyStub = new BookingSchedule(0, EmptyList.INSTANCE);

	public BookingRepository(BookingRemoteDataSource bookingRemoteDataSource) {
        this.remoteDataSource = bookingRemoteDataSource;
    }

    @Override
	public Single<ApiResponse<Unit>> loadOrder(BookingCreate bookingCreate) {
        return this.remoteDataSource.create(bookingCreate);
	}

    @Override
	public Completable cancelDelivery(long bookingId) {
		// Completes or fails as the remote cancel does; nothing local changes.
		return this.remoteDataSource.cancel(bookingId);
	}

    @Override
	public Single<List<Booking>> loadDeliveries(BookingListQuery bookingListQuery) {
        return this.remoteDataSource.list(bookingListQuery);
	}

    @Override
	public Single<BookingSchedule> loadDeliveryDetails(BookingScheduleQuery bookingScheduleQuery) {
        // Without an id there is nothing to ask the server for
        if (bookingScheduleQuery.getPrimepassId().length() == 0) {
            // For example, an id of "" has length 0 and emits emptyStub, while "abc" goes to the
            // remote. A null id throws NullPointerException on length() instead.
            return Single.just(this.emptyStub);
        }
        return this.remoteDataSource.schedule(bookingScheduleQuery);
    }
}
