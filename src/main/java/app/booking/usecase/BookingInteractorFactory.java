/*
 * Provider that builds a new BookingInteractor on every get, taking the repository from the
 * wrapped provider at that call.
 */
package app.booking.usecase;

import app.delivery.api.DeliveryRepository;

public final class BookingInteractorFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DeliveryRepository> provider;

    public BookingInteractorFactory(javax.inject.Provider<DeliveryRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A null repository fails the interactor's constructor check.
        DeliveryRepository repository = provider.get();
        return new BookingInteractor(repository);
    }
}
