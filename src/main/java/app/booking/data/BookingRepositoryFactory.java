/*
 * Provider that builds a new BookingRepository on every get() from whatever the wrapped provider
 * returns. The wildcard accepts a provider of any BookingRemoteDataSource subtype, and the raw
 * Provider makes get() return Object.
 */
package app.booking.data;

import app.booking.source.BookingRemoteDataSource;

/** The type Booking repository factory. */
public final class BookingRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<? extends BookingRemoteDataSource> remoteDataSourceProvider;

    public BookingRepositoryFactory(javax.inject.Provider<? extends BookingRemoteDataSource> bookingRemoteDataSourceProvider) {
        this.remoteDataSourceProvider = bookingRemoteDataSourceProvider;
    }

    @Override
    public Object get() {
        return new BookingRepository(this.remoteDataSourceProvider.get());
    }

}
