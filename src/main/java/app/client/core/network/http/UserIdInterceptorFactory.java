/*
 * Supplies UserIdInterceptor instances for dependency injection from a SharedPreferences provider.
 */
package app.client.core.network.http;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class UserIdInterceptorFactory implements Provider<UserIdInterceptor> {
    public final Provider<SharedPreferences> prefsProvider;

    public UserIdInterceptorFactory(Provider<SharedPreferences> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    /**
     * Every get() asks the provider again and returns a newly built interceptor.
     */
    @Override
    public UserIdInterceptor get() {
        SharedPreferences preferences = prefsProvider.get();
        return new UserIdInterceptor(preferences);
    }
}
