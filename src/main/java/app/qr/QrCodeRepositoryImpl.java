/*
 * Fetches a QR code string by posting the user id and code as a QrRequest through QrService and
 * turning the ApiResponse reply into a Single of String with ExtensionsKt.handleApiResponse.
 */
package app.qr;

import io.reactivex.Single;

import app.qr.mapper.QrCodeMapper;
import app.qr.request.QrRequest;
import app.qr.service.QrService;
import app.qr.source.QrRemoteDataSource;
import app.util.ext.ExtensionsKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeRepositoryImpl implements QrRemoteDataSource {

    public final QrService qrService;
    public final QrCodeMapper qrCodeMapper;

    /**
     * Both dependencies are rejected when null, before either field is set.
     */
    public QrCodeRepositoryImpl(QrService qrService, QrCodeMapper qrCodeMapper) {
        Intrinsics.checkNotNullParameter(qrService, "qrService");
        Intrinsics.checkNotNullParameter(qrCodeMapper, "qrCodeMapper");

        this.qrService = qrService;
        this.qrCodeMapper = qrCodeMapper;
    }

    @Override
    public Single<String> fetchQrCode(long userId, String code) {
        Intrinsics.checkNotNullParameter(code, "code");

        QrService qrService = this.qrService;
        Objects.requireNonNull(qrCodeMapper);
        Intrinsics.checkNotNullParameter(code, "code");
        // The posted call yields Single<ApiResponse<String>>, and handleApiResponse turns it into
        // the Single<String> that this method returns.
        return ExtensionsKt.handleApiResponse(
            qrService.fetchQrCode(new QrRequest(userId, code))
        );
    }
}
