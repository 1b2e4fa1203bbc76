package app.booking.usecase;

import app.delivery.api.DeliveryRepository;

public final class BookingInteractorFactory implements m.a.a {
    public final m.a.a<DeliveryRepository> provider;

    public BookingInteractorFactory(m.a.a<DeliveryRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        DeliveryRepository repository = provider.get();
        return new BookingInteractor(repository);
    }
}
