package app.di.booking;

import v.z;

import app.booking.api.BookingService;

/**
 * Provider returning the BookingService implementation created from the injected Retrofit instance
 * on each get().
 */
public final class BookingServiceProvider implements m.a.a {

    public final m.a.a<z> retrofitProvider;

    public BookingServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        z retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return (BookingService) d.b.a.a.a.D(retrofit, "retrofit", BookingService.class,
                "retrofit.create(BookingService::class.java)");
    }
}
