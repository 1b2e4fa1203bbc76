/*
 * Provides the Resources of the Context supplied by the injected provider. The context is fetched
 * again on every get call, so the result follows whatever that provider returns.
 */
package app.cache.inject;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

public final class ResourcesFactory implements Provider {

    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Resources resources = context.getResources();
        return resources;
    }

    public ResourcesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

}
