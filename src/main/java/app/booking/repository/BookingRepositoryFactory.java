/*
 * Injection provider that builds a BookingRepositoryImpl from four providers. Each get call asks
 * each provider once, in the order API, list-query mapper, schedule-query mapper, response mapper,
 * and returns a new repository. Whether those dependencies are shared depends on the providers
 * passed in; the mapper factories shown return a new mapper on every get.
 */
package app.booking.repository;

import app.booking.api.BookingApi;
import app.booking.mapper.BookingListQueryMapper;
import app.booking.mapper.BookingResponseMapper;
import app.booking.mapper.BookingScheduleQueryMapper;

import javax.inject.Provider;

public final class BookingRepositoryFactory implements Provider {
    public final Provider<BookingApi> bookingServiceProvider;
    public final Provider<BookingListQueryMapper> bookingListQueryMapperProvider;
    public final Provider<BookingScheduleQueryMapper> bookingScheduleQueryMapperProvider;
    public final Provider<BookingResponseMapper> bookingResponseMapperProvider;

    /**
     * Stores the providers without calling them, so nothing is built until get. A null provider
     * shows up only at that point, as a NullPointerException.
     */
    public BookingRepositoryFactory(Provider<BookingApi> bookingApiA,
                                    Provider<BookingListQueryMapper> bookingListQueryMapperA,
                                    Provider<BookingScheduleQueryMapper> bookingScheduleQueryMapperA,
                                    Provider<BookingResponseMapper> bookingResponseMapperA) {
        this.bookingServiceProvider = bookingApiA;
        this.bookingListQueryMapperProvider = bookingListQueryMapperA;
        this.bookingScheduleQueryMapperProvider = bookingScheduleQueryMapperA;
        this.bookingResponseMapperProvider = bookingResponseMapperA;
    }

    @Override
    public Object get() {
        BookingApi bookingApi = bookingServiceProvider.get();
        BookingListQueryMapper bookingListQueryMapper = bookingListQueryMapperProvider.get();
        BookingScheduleQueryMapper bookingScheduleQueryMapper = bookingScheduleQueryMapperProvider.get();
        BookingResponseMapper bookingResponseMapper = bookingResponseMapperProvider.get();
        // The repository constructor rejects any null dependency that a provider returns.
        return new BookingRepositoryImpl(bookingApi,bookingListQueryMapper,bookingScheduleQueryMapper,bookingResponseMapper);
    }
}
