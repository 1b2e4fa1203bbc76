package app.di.auth;

import retrofit2.Retrofit;

import app.client.core.network.auth.api.AuthService;

/**
 * Provider that resolves the Retrofit instance on each get() and returns the AuthService
 * implementation created from it.
 */
public final class AuthorizationServiceProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public AuthorizationServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // The Retrofit instance comes from the injected provider, so its scope is set where that
        // provider is bound.
        Retrofit retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return retrofit.create(AuthService.class);
    }
}
