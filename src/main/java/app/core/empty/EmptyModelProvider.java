/*
 * Provider that returns a new EmptyModel on each get(). Holder keeps one shared provider, created
 * when Holder is first used.
 */
package app.core.empty;

/** The type Empty model provider. */
public final class EmptyModelProvider implements javax.inject.Provider {
    public static final class Holder {
        public static final EmptyModelProvider instance = new EmptyModelProvider();
    }

    public EmptyModelProvider() {
    }

    @Override
    public Object get() {
        return new EmptyModel();
    }

}
