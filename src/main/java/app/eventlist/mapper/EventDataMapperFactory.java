package app.eventlist.mapper;

/**
 * Stateless provider; every get() returns a new EventDataMapper.
 */
public final class EventDataMapperFactory implements javax.inject.Provider {

    @Override
    public Object get() {
        return new EventDataMapper();
    }

    // holds the shared factory instance, created on first access
    public static final class InstanceHolder {
        public static final EventDataMapperFactory INSTANCE = new EventDataMapperFactory();
    }
}
