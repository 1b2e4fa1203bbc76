/*
 * Holds the WalletRepository it receives, throwing at construction if it is null, and exposes it
 * as a public field with no further behaviour.
 */
package app.wallet.di;

import app.wallet.repository.WalletRepository;

import kotlin.jvm.internal.Intrinsics;

public final class WalletInteractor {
    public final WalletRepository walletRepository;

    public WalletInteractor(WalletRepository walletRepository) {
        Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
        this.walletRepository = walletRepository;
    }
}
