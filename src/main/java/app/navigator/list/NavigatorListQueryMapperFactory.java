/*
 * Supplies injection with a new NavigatorListQueryMapper on every get call, while Holder keeps one
 * shared factory instance.
 */
package app.navigator.list;

public final class NavigatorListQueryMapperFactory implements javax.inject.Provider {
    @Override
    public Object get() {
        return new NavigatorListQueryMapper();
    }

    public static final class Holder {
        public static final NavigatorListQueryMapperFactory instance = new NavigatorListQueryMapperFactory();
    }
}
