/*
 * Injection provider for the schedule-query mapper. Each get call builds a new mapper, while
 * create always returns the one shared factory.
 */
package app.booking.mapper;

import javax.inject.Provider;

public final class BookingScheduleQueryMapperFactory implements Provider {
    @Override
    public Object get() {
        return new BookingScheduleQueryMapper();
    }

    /** The shared factory instance. */
    public static BookingScheduleQueryMapperFactory create() {
        return BookingScheduleQueryMapperHolder.INSTANCE;
    }

    /**
     * Holder class, so INSTANCE is built by class initialization on first access.
     */
    public static final class BookingScheduleQueryMapperHolder {
        public static final BookingScheduleQueryMapperFactory INSTANCE = new BookingScheduleQueryMapperFactory();
    }
}
