/*
 * Provider that assembles a BookingScheduleService from two injected providers, asking each for
 * its repository whenever get is called.
 */
package app.booking;

import javax.inject.Provider;

import app.domain.auth.repository.AuthRepository;
import app.delivery.api.DeliveryRepository;

public final class BookingScheduleServiceFactory implements Provider<BookingScheduleService> {
    public final Provider<? extends DeliveryRepository> bookingRepositoryProvider;
    public final Provider<AuthRepository> authorizationRepositoryProvider;

    /**
     * Every call builds a new service; whether the repositories inside are shared between services
     * depends on how the two providers scope them.
     */
    @Override
    public BookingScheduleService get() {
        return new BookingScheduleService(
                bookingRepositoryProvider.get(),
                authorizationRepositoryProvider.get()
        );
    }

    public BookingScheduleServiceFactory(Provider<? extends DeliveryRepository> bookingRepositoryProvider,
                                         Provider<AuthRepository> authorizationRepositoryProvider) {
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    }
}
