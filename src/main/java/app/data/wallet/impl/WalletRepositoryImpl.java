/*
 * Wallet repository that fetches a card's wallet file by card number, delegating entirely to the
 * remote source.
 */
package app.data.wallet.impl;

import io.reactivex.Single;

import java.io.File;

import app.data.wallet.source.WalletRemoteSource;
import app.wallet.repository.WalletRepository;

import kotlin.jvm.internal.Intrinsics;

public final class WalletRepositoryImpl implements WalletRepository {

    public final WalletRemoteSource walletRemoteSource;

    public WalletRepositoryImpl(WalletRemoteSource walletRemoteDataSource) {
        Intrinsics.checkNotNullParameter(walletRemoteDataSource, "walletRemoteDataSource");
        this.walletRemoteSource = walletRemoteDataSource;
    }

    @Override
    public Single<File> loadWalletFile(String cardNumber) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        // The card number is passed through unchanged; any download failure surfaces as an error
        // from the returned Single.
        return walletRemoteSource.getCardFile(cardNumber);
    }
}
