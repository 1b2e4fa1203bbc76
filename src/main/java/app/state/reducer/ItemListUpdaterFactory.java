/*
 * Provider that creates a new ItemListUpdater on every get(); Holder keeps one shared factory,
 * built when Holder is first used.
 */
package app.state.reducer;

import javax.inject.Provider;

public final class ItemListUpdaterFactory implements Provider {
    @Override // javax.inject.Provider
    public Object get() {
        return new ItemListUpdater();
    }

    public final static class Holder {
        public static final ItemListUpdaterFactory INSTANCE = new ItemListUpdaterFactory();
    }
}
