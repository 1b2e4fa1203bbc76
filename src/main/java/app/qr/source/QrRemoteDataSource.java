/*
 * Contract for fetching a QR code string from a remote source.
 */
package app.qr.source;

import io.reactivex.Single;

public interface QrRemoteDataSource {

    Single<String> fetchQrCode(long primepassId, String receipt);

}
