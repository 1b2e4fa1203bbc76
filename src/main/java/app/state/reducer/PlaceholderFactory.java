/*
 * Provider creating a new Placeholder on each get(); Holder keeps a single shared factory
 * instance.
 */
package app.state.reducer;

import javax.inject.Provider;

public final class PlaceholderFactory implements Provider {
    @Override // javax.inject.Provider
    public Object get() {
        return new Placeholder();
    }

    public final static class Holder {
        public final static PlaceholderFactory INSTANCE = new PlaceholderFactory();
    }
}
