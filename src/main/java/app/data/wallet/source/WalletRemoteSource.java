/*
 * Remote contract that delivers the wallet file for a card number.
 */
package app.data.wallet.source;

import io.reactivex.Single;

import java.io.File;

public interface WalletRemoteSource {
    Single<File> getCardFile(String cardNumber);
}
