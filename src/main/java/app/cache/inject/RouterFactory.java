package app.cache.inject;

import com.github.terrakok.cicerone.NavigatorHolder;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the navigator holder of the module's Cicerone and fails fast if it is null.
 */
public final class RouterFactory implements Provider {

    public final RouterModule routerModule;

    @Override
    public Object get() {
        NavigatorHolder routerSource = routerModule.router.getNavigatorHolder();
        Objects.requireNonNull(routerSource, "Cannot return null from a non-@Nullable @Provides method");
        return routerSource;
    }

    public RouterFactory(RouterModule routerModule) {
        this.routerModule = routerModule;
    }

}
