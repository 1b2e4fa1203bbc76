/*
 * Injection provider for the response mapper. Each get call builds a new mapper, and with it a new
 * DateAdapter, while create returns one shared factory.
 */
package app.booking.mapper;

import javax.inject.Provider;

public final class BookingResponseMapperFactory implements Provider {
    @Override
    public Object get() {
        return new BookingResponseMapper();
    }

    /** The shared factory instance. */
    public static BookingResponseMapperFactory create() {
        return BookingResponseMapperHolder.INSTANCE;
    }

    /**
     * Holder class, so INSTANCE is built by class initialization on first access.
     */
    public static final class BookingResponseMapperHolder {
        public static final BookingResponseMapperFactory INSTANCE = new BookingResponseMapperFactory();
    }
}
