/*
 * Builds the booking schedule for a query and holds the delivery repository that
 * BookingsLoadFunction and CreateBookingFunction reach through its public field.
 */
package app.booking;

import io.reactivex.Single;

import app.domain.auth.repository.AuthRepository;
import app.delivery.api.DeliveryRepository;
import app.booking.model.BookingSchedule;
import app.booking.model.BookingScheduleQuery;

public final class BookingScheduleService {
    public final DeliveryRepository bookingRepository;
    public final AuthRepository authorizationRepository;

    public BookingScheduleService(DeliveryRepository bookingRepository, AuthRepository authorizationRepository) {
        this.bookingRepository = bookingRepository;
        this.authorizationRepository = authorizationRepository;
    }

    /**
     * Nothing loads until the Single is subscribed; the filter then receives the same query so it
     * can tell whether the requested date is today.
     */
    public final Single<BookingSchedule> getSchedule(BookingScheduleQuery scheduleQuery) {
        return bookingRepository
                .loadDeliveryDetails(scheduleQuery)
                .map(new ScheduleFilterFunction(scheduleQuery));
    }
}
