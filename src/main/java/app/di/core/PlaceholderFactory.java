/*
 * Provider whose get returns a new YoutubeVideoMapper on every call; InstanceHolder keeps one
 * shared factory.
 */
package app.di.core;

public final class PlaceholderFactory implements javax.inject.Provider {

    public static final class InstanceHolder {

        public static final PlaceholderFactory instance = new PlaceholderFactory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new YoutubeVideoMapper();
    }
}
