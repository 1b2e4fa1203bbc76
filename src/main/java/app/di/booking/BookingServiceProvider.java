/*
 * Supplies the BookingApi implementation for injection: each get() resolves the Retrofit instance
 * through its provider and has Retrofit generate the interface implementation from it.
 */
package app.di.booking;

import retrofit2.Retrofit;

import app.booking.api.BookingApi;

public final class BookingServiceProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public BookingServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return retrofit.create(BookingApi.class);
    }
}
