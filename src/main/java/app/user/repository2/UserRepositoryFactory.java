/*
 * Provider that builds a new UserRepositoryImpl on each get(), pulling the loyalty service from
 * the injected provider at that moment rather than at construction.
 */
package app.user.repository2;

import javax.inject.Provider;

import app.loyalty.remote.LoyaltyService;

public final class UserRepositoryFactory implements Provider {
    public final Provider<LoyaltyService> userServiceProvider;

    public UserRepositoryFactory(Provider<LoyaltyService> userServiceProvider) {
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public Object get() {
        return new UserRepositoryImpl(this.userServiceProvider.get());
    }
}
