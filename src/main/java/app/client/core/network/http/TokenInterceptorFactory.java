/*
 * Supplies TokenInterceptor instances for dependency injection from a SharedPreferences provider.
 */
package app.client.core.network.http;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class TokenInterceptorFactory implements Provider<TokenInterceptor> {
    public final Provider<SharedPreferences> prefsProvider;

    public TokenInterceptorFactory(Provider<SharedPreferences> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    /**
     * The provider is consulted and a new interceptor built on every get() call.
     */
    @Override
    public TokenInterceptor get() {
        SharedPreferences preferences = prefsProvider.get();
        return new TokenInterceptor(preferences);
    }
}
