/*
 * Singleton provider that builds a new ServerConfig on every get call. The nested holder class
 * creates its one instance on first use of create.
 */
package app.cache.inject;

import app.server.config.ServerConfig;

import javax.inject.Provider;

public final class DependencyFactory implements Provider {
    public static DependencyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final DependencyFactory INSTANCE = new DependencyFactory();
    }

    @Override
    public Object get() {
        return new ServerConfig();
    }
}
