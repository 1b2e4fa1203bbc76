/*
 * Contract for producing a QR code string, as a Single, from a user id and a code.
 */
package app.qr.repository;

import io.reactivex.Single;

public interface QrRepository {
    Single<String> generateQrCode(long userId, String code);
}
