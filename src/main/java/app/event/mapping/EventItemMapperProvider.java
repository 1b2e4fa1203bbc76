/*
 * Injection provider whose get builds a new EventItemMapper on every call; InstanceHolder keeps
 * one shared provider.
 */
package app.event.mapping;

public final class EventItemMapperProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        public static final EventItemMapperProvider INSTANCE = new EventItemMapperProvider();
    }

    @Override
    public Object get() {
        return new EventItemMapper();
    }
}
