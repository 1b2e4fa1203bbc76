package app.wallet.repository;

import c.a.q_2;

import java.io.File;

public interface WalletRepository {
    /**
     * Produces a File for the given payload string, wrapped in q_2 rather than returned directly.
     */
    q_2<File> loadWalletFile(String payload);
}
