/*
 * Provider that returns a new EventsMapper on every get(); Holder keeps one shared factory.
 */
package app.events.mapper;

import javax.inject.Provider;

public final class EventsMapperFactory implements Provider {

    @Override
    public Object get() {
        return new EventsMapper();
    }

    public static final class Holder {
        public static final EventsMapperFactory INSTANCE = new EventsMapperFactory();
    }
}
