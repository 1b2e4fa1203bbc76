package app.wallet.remote;

import android.content.Context;

import javax.inject.Provider;

import app.data.wallet.source.WalletRemoteSource;

/**
 * Builds the remote wallet source on each get().
 */
public final class WalletRemoteSourceFactory implements Provider<WalletRemoteSource> {
    public final Provider<WalletService> walletServiceProvider;
    public final Provider<Context> contextProvider;

    public WalletRemoteSourceFactory(Provider<WalletService> walletServiceProvider, Provider<Context> contextProvider) {
        this.walletServiceProvider = walletServiceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public WalletRemoteSource get() {
        // Both providers are asked on every get(), so each source gets whatever WalletService and
        // Context they hand out at that moment.
        return new WalletRemoteDataSource(walletServiceProvider.get(), contextProvider.get());
    }
}
