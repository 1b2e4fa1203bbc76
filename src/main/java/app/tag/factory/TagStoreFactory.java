/*
 * Provider returning a new TagStore on each get(), with one factory instance shared through
 * Holder.
 */
package app.tag.factory;

public final class TagStoreFactory implements javax.inject.Provider < TagStore > {
    public static final class Holder {
        public static final TagStoreFactory INSTANCE = new TagStoreFactory();
    }

    @Override
    public TagStore get() {
        return new TagStore();
    }
}
