package app.user.remote;

import javax.inject.Provider;

import app.data.user.source.UserRemoteSource;
import app.loyalty.remote.LoyaltyService;
import app.user.repository2.UserRepositoryImpl;

/**
 * Builds the remote user source (the CRM client and card calls) on each get().
 */
public final class UserRemoteSourceFactory implements Provider<UserRemoteSource> {
    public final Provider<LoyaltyService> userServiceProvider;

    public UserRemoteSourceFactory(Provider<LoyaltyService> userServiceProvider) {
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public UserRemoteSource get() {
        // Each get() builds a new UserRepositoryImpl around a fresh LoyaltyService from the
        // provider, and nothing is cached between calls.
        return new UserRepositoryImpl(userServiceProvider.get());
    }
}
