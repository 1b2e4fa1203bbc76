/*
 * Builds AuthorizationRepository instances for dependency injection, taking the AuthService from
 * the supplied provider.
 */
package app.client.core.network.auth;

import javax.inject.Provider;

import app.client.core.network.auth.api.AuthService;

public final class AuthorizationRepositoryFactory implements Provider<AuthorizationRepository> {
    public final Provider<AuthService> authServiceProvider;

    public AuthorizationRepositoryFactory(Provider<AuthService> authServiceProvider) {
        this.authServiceProvider = authServiceProvider;
    }

    /**
     * Asks the provider on every call and returns a new repository each time; nothing is cached
     * here.
     */
    @Override
    public AuthorizationRepository get() {
        AuthService authService = authServiceProvider.get();
        return new AuthorizationRepository(authService);
    }
}
