package app.state.reducer;

import m.a.Provider;

/**
 * Provider that builds a new ItemStateReducer on every get call.
 */
public final class ItemStateReducerFactory implements Provider {
    @Override // m.a.Provider
    public Object get() {
        return new ItemStateReducer();
    }

    public final static class Holder {
        /**
         * One shared factory instance; the reducers it returns are never shared.
         */
        public final static ItemStateReducerFactory INSTANCE = new ItemStateReducerFactory();
    }
}
