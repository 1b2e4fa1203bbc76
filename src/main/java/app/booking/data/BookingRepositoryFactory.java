package app.booking.data;

import app.booking.source.BookingRemoteDataSource;

/** The type Booking repository factory. */
public final class BookingRepositoryFactory implements m.a.a {
    public final m.a.a<BookingRemoteDataSource> remoteDataSourceProvider;

    public BookingRepositoryFactory(m.a.a<BookingRemoteDataSource> bookingRemoteDataSourceProvider) {
        this.remoteDataSourceProvider = bookingRemoteDataSourceProvider;
    }

    @Override
    public Object get() {
        // A new repository on each get(), built from a freshly provided remote source.
        return new BookingRepository(this.remoteDataSourceProvider.get());
    }

}
