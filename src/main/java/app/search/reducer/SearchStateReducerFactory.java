/*
 * Supplies SearchStateReducer instances for injection. get() builds a new reducer on every call,
 * and create() returns the one shared factory from the nested holder class.
 */
package app.search.reducer;

import javax.inject.Provider;

public final class SearchStateReducerFactory
        implements Provider {
    @Override
    public Object get() {
        return new SearchStateReducer();
    }

    /** The shared factory instance. */
    public static SearchStateReducerFactory create() {
        return SingletonHolder.instance;
    }

    public static final class SingletonHolder {
        public static final SearchStateReducerFactory instance = new SearchStateReducerFactory();
    }
}
