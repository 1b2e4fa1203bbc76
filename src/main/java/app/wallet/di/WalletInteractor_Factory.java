/*
 * Provider that builds a new WalletInteractor on every get call from the stored WalletRepository
 * provider's current value.
 */
package app.wallet.di;

import app.wallet.repository.WalletRepository;

import javax.inject.Provider;

public final class WalletInteractor_Factory implements Provider {
    public final Provider<WalletRepository> walletRepositoryProvider;

    @Override
    public Object get() {
        return new WalletInteractor(walletRepositoryProvider.get());
    }

    public WalletInteractor_Factory(Provider<WalletRepository> walletRepository) {
        this.walletRepositoryProvider = walletRepository;
    }
}
