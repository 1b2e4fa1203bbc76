/*
 * Provider that builds a new WalletRepositoryImpl on each get call, taking the remote source from
 * the injected provider each time.
 */
package app.data.wallet.impl;

import javax.inject.Provider;

import app.data.wallet.source.WalletRemoteSource;

public final class WalletRepositoryFactory implements Provider<WalletRepositoryImpl> {
  public final Provider<WalletRemoteSource> walletRemoteSourceProvider;

  public WalletRepositoryFactory(Provider<WalletRemoteSource> walletRemoteSourceProvider) {
    this.walletRemoteSourceProvider = walletRemoteSourceProvider;
  }

  @Override
  public WalletRepositoryImpl get() {
    return new WalletRepositoryImpl(walletRemoteSourceProvider.get());
  }
}
