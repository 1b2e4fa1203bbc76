/*
 * Provider returning a new ItemStateReducer on every get(); Holder supplies one shared factory,
 * created on Holder's first use.
 */
package app.state.reducer;

import javax.inject.Provider;

public final class ItemStateReducerFactory implements Provider {
    @Override // javax.inject.Provider
    public Object get() {
        return new ItemStateReducer();
    }

    public final static class Holder {
        public final static ItemStateReducerFactory INSTANCE = new ItemStateReducerFactory();
    }
}
