/*
 * Provider that creates a fresh DeliveryUrlBuilder on each get call, pulling the auth repository
 * and app config from their providers at that moment. A null from either provider makes the
 * builder's constructor throw.
 */
package app.restaurant.url;

import app.domain.auth.repository.AuthRepository;
import app.server.config.AppConfig;

import javax.inject.Provider;

public final class DeliveryUrlBuilder_Factory implements Provider {
    public final Provider<AuthRepository> authorizationRepositoryProvider;
    public final Provider<AppConfig> configProvider;

    @Override
    public Object get() {
        return new DeliveryUrlBuilder(authorizationRepositoryProvider.get(), configProvider.get());
    }

    public DeliveryUrlBuilder_Factory(Provider<AuthRepository> authorizationRepository, Provider<AppConfig> config) {
        this.authorizationRepositoryProvider = authorizationRepository;
        this.configProvider = config;
    }
}
