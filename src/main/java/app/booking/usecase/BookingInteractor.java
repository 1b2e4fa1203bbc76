package app.booking.usecase;

import app.delivery.api.DeliveryRepository;

import o.n.c.i_2;

/**
 * Interactor for the booking feature domain.
 */
public final class BookingInteractor {
    /** booking repository to use in request making */
    public final DeliveryRepository bookingRepository;

    /**
     * A null repository is rejected at construction.
     */
    public BookingInteractor(DeliveryRepository bookingRepository) {
        i_2.e(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }
}
