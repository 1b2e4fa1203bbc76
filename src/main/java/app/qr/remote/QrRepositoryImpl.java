/*
 * Repository for QR codes that forwards each request straight to the remote data source, adding
 * only null checks on its inputs.
 */
package app.qr.remote;

import io.reactivex.Single;

import app.qr.repository.QrRepository;
import app.qr.source.QrRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class QrRepositoryImpl implements QrRepository {
    public final QrRemoteDataSource remoteDataSource;

    public QrRepositoryImpl(QrRemoteDataSource qrRemoteDataSource) {
        Intrinsics.checkNotNullParameter(qrRemoteDataSource, "qrRemoteDataSource");
        this.remoteDataSource = qrRemoteDataSource;
    }

    @Override
    public Single<String> generateQrCode(long primepassId, String code) {
        // Both arguments pass through unchanged; a null code fails fast here, before any remote
        // call is made.
        Intrinsics.checkNotNullParameter(code, "code");
        return this.remoteDataSource.fetchQrCode(primepassId, code);
    }
}
