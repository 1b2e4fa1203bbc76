package app.wallet.remote;

import android.content.Context;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.data.wallet.source.WalletRemoteSource;

/**
 * Fetches the card's wallet pass and keeps it in the cache directory, so it can be handed to the
 * wallet app as a file.
 */
public final class WalletRemoteDataSource implements WalletRemoteSource {
    public final WalletService walletService;
    public final Context context;

    public WalletRemoteDataSource(WalletService walletService, Context context) {
        this.walletService = walletService;
        this.context = context;
    }

    @Override
    public Single<File> getCardFile(String cardNumber) {
        return walletService.getCardFile(cardNumber).map(body -> {
            // There is one file per card number. A second download of the same card overwrites it,
            // because FileOutputStream truncates.
            File file = new File(context.getCacheDir(), "card_" + cardNumber + ".pkpass");
            // Both streams close even when copying throws, and that error then fails the Single.
            try (InputStream input = body.byteStream(); OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KB chunks until read reports the end of the body with -1.
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            }
            return file;
        });
    }
}
