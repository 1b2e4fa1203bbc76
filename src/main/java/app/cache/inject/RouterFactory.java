package app.cache.inject;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the value found under the Cicerone's router field and fails fast if it is null.
 */
public final class RouterFactory implements Provider {

    public final RouterModule routerModule;

    @Override
    public Object get() {
        d.f.c.a.g routerSource = routerModule.router.a.a;
        Objects.requireNonNull(routerSource, "Cannot return null from a non-@Nullable @Provides method");
        return routerSource;
    }

    public RouterFactory(RouterModule routerModule) {
        this.routerModule = routerModule;
    }

}
