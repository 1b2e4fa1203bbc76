/*
 * Given a login response, places a booking order for that user through the schedule service's
 * delivery repository with the values captured at construction.
 */
package app.booking;

import app.domain.auth.model.LoginResponse;
import app.booking.model.BookingCreate;

import io.reactivex.functions.Function;

public final class CreateBookingFunction implements Function<LoginResponse, Object> {
    public final BookingScheduleService service;
    public final String primepassId;
    public final String date;
    public final int category;
    public final String comment;

    /**
     * The id string goes through Long.parseLong, so a null or non-numeric value throws
     * NumberFormatException; categories 1 to 3 get 90, category 4 gets 120, and any other value,
     * such as 0 or 5, gets 180.
     */
    @Override
    public final Object apply(LoginResponse it) {
        // The duration depends on the category
        return service.bookingRepository
                .loadOrder(new BookingCreate(it.getUserId(), Long.parseLong(primepassId), date,
                        (1 <= category && category <= 3) ? 90L : category == 4 ? 120L : 180L,
                        category, 0, comment, null, 128));
    }

    public CreateBookingFunction(BookingScheduleService service, String primepassId, String date, int category,
                                 String comment) {
        this.service = service;
        this.primepassId = primepassId;
        this.date = date;
        this.category = category;
        this.comment = comment;
    }
}
