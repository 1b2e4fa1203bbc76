/*
 * Given a login response, asks the schedule service's delivery repository for the deliveries of
 * the logged-in user, returning whatever that call yields untyped.
 */
package app.booking;

import io.reactivex.functions.Function;

import app.domain.auth.model.LoginResponse;
import app.booking.model.BookingListQuery;

public final class BookingsLoadFunction implements Function<LoginResponse, Object> {
    public final BookingScheduleService service;

    @Override
    public final Object apply(LoginResponse it) {
        return service.bookingRepository
                .loadDeliveries(new BookingListQuery(it.getUserId(), null, 2));
    }

    public BookingsLoadFunction(BookingScheduleService service) {
        this.service = service;
    }
}
