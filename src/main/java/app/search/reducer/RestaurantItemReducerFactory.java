/*
 * Supplies RestaurantItemReducer instances for injection. Each get() call builds a fresh reducer,
 * and create() returns a single factory instance held by the nested SingletonHolder.
 */
package app.search.reducer;

import javax.inject.Provider;

public final class RestaurantItemReducerFactory
        implements Provider {
    @Override
    public Object get() {
        return new RestaurantItemReducer();
    }

    /** The shared factory instance. */
    public static RestaurantItemReducerFactory create() {
        return SingletonHolder.instance;
    }

    public static final class SingletonHolder {
        public static final RestaurantItemReducerFactory instance = new RestaurantItemReducerFactory();
    }
}
