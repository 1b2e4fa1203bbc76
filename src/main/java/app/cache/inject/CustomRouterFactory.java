/*
 * Supplies the Router held by the module's Cicerone, so every caller gets that one shared
 * instance.
 */
package app.cache.inject;

import com.github.terrakok.cicerone.Router;

import java.util.Objects;

import javax.inject.Provider;

public final class CustomRouterFactory implements Provider {

    public final RouterModule routerModule;

    @Override
    public Object get() {
        Router routerSource = routerModule.router.getRouter();
        // Fails fast with a NullPointerException and this message instead of returning null.
        Objects.requireNonNull(routerSource, "Cannot return null from a non-@Nullable @Provides method");
        return routerSource;
    }

    public CustomRouterFactory(RouterModule routerModule) {
        this.routerModule = routerModule;
    }
}
