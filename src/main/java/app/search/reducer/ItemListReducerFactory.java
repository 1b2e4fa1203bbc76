/*
 * Supplies ItemListReducer instances for injection. get() makes a new reducer on each call, while
 * create() hands out one shared factory kept in a nested holder class.
 */
package app.search.reducer;

import javax.inject.Provider;

public final class ItemListReducerFactory
        implements Provider {
    @Override
    public Object get() {
        return new ItemListReducer();
    }

    /** The shared factory instance. */
    public static ItemListReducerFactory create() {
        return SingletonHolder.instance;
    }

    public static final class SingletonHolder {
        public static final ItemListReducerFactory instance = new ItemListReducerFactory();
    }
}
