package app.wallet.repository;

import io.reactivex.Single;

import java.io.File;

public interface WalletRepository {
    /**
     * Produces a File for the given payload string, wrapped in Single rather than returned directly.
     */
    Single<File> loadWalletFile(String payload);
}
