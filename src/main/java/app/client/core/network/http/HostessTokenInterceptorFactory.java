/*
 * Supplies HostessTokenInterceptor instances for dependency injection, wiring in SharedPreferences
 * from the given provider.
 */
package app.client.core.network.http;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class HostessTokenInterceptorFactory implements Provider<HostessTokenInterceptor> {
    public final Provider<SharedPreferences> prefsProvider;

    public HostessTokenInterceptorFactory(Provider<SharedPreferences> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    /**
     * Each call queries the provider and builds a fresh interceptor; no instance is reused.
     */
    @Override
    public HostessTokenInterceptor get() {
        SharedPreferences preferences = prefsProvider.get();
        return new HostessTokenInterceptor(preferences);
    }
}
