/*
 * Injection provider for the list-query mapper. Each get call builds a new mapper, while create
 * always returns the one shared factory.
 */
package app.booking.mapper;

import javax.inject.Provider;

public final class BookingListQueryMapperFactory implements Provider {
    @Override
    public Object get() {
        return new BookingListQueryMapper();
    }

    /** The shared factory instance. */
    public static BookingListQueryMapperFactory create() {
        return BookingListQueryMapperHolder.INSTANCE;
    }

    /**
     * Holder class, so INSTANCE is built by class initialization on first access.
     */
    public static final class BookingListQueryMapperHolder {
        public static final BookingListQueryMapperFactory INSTANCE = new BookingListQueryMapperFactory();
    }
}
