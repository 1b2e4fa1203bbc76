package app.di.auth;

import v.z;

import app.auth.service.AuthorizationService;

/**
 * Provider that resolves the Retrofit instance on each get() and returns the AuthorizationService
 * implementation created from it.
 */
public final class AuthorizationServiceProvider implements m.a.a {

    public final m.a.a<z> retrofitProvider;

    public AuthorizationServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // The Retrofit instance comes from the injected provider, so its scope is set where that
        // provider is bound.
        z retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return (AuthorizationService) d.b.a.a.a.D(retrofit, "retrofit", AuthorizationService.class,
                "retrofit.create(AuthorizationService::class.java)");
    }
}
