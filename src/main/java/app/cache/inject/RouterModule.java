/*
 * Creates one Cicerone around a new Router. Both the router factory and the navigator holder
 * factory read from this instance.
 */
package app.cache.inject;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

public final class RouterModule {

    public final Cicerone<Router> router;

    public RouterModule() {
        Router customRouter = new Router();
        router = Cicerone.create(customRouter);
    }
}
