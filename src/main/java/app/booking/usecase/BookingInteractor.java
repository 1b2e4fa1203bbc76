package app.booking.usecase;

import app.delivery.api.DeliveryRepository;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }
}
