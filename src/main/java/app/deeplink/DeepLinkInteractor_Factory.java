/*
 * Builds a DeepLinkInteractor on each get() call, asking the stored javax.inject Provider for a
 * DeepLinkCreator at that moment rather than when the factory is constructed.
 */
package app.deeplink;

import app.branch.DeepLinkCreator;

import javax.inject.Provider;

public final class DeepLinkInteractor_Factory implements Provider {

    public final Provider<DeepLinkCreator> deepLinkProviderProvider;

    public DeepLinkInteractor_Factory(Provider<DeepLinkCreator> deepLinkProviderProvider) {
        this.deepLinkProviderProvider = deepLinkProviderProvider;
    }

    @Override
    public Object get() {
        DeepLinkCreator deepLinkProvider = this.deepLinkProviderProvider.get();
        return new DeepLinkInteractor(deepLinkProvider);
    }
}
