package app.di.core;

public final class PlaceholderFactory implements m.a.a {

    public static final class InstanceHolder {

        public static final PlaceholderFactory instance = new PlaceholderFactory();
    }

    /**
     * Each call returns a fresh YoutubeVideoMapper; nothing is cached.
     */
    @Override // m.a.a
    public Object get() {
        return new YoutubeVideoMapper();
    }
}
