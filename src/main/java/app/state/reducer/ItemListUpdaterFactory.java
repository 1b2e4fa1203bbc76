package app.state.reducer;

import m.a.Provider;

/**
 * Provider that builds a new ItemListUpdater on every get call.
 */
public final class ItemListUpdaterFactory implements Provider {
    @Override // m.a.Provider
    public Object get() {
        return new ItemListUpdater();
    }

    public final static class Holder {
        public static final ItemListUpdaterFactory INSTANCE = new ItemListUpdaterFactory();
    }
}
