package app.qr;

import c.a.q_2;

import app.qr.mapper.QrCodeMapper;
import app.qr.request.QrRequest;
import app.qr.service.QrService;
import app.qr.source.QrRemoteDataSource;
import app.util.ext.ExtensionsKt;

import java.util.Objects;

import o.n.c.i_2;

/**
 * Remote source for QR codes that posts the user id and code to the QR service.
 */
public final class QrCodeRepositoryImpl implements QrRemoteDataSource {

    public final QrService qrService;
    public final QrCodeMapper qrCodeMapper;

    public QrCodeRepositoryImpl(QrService qrService, QrCodeMapper qrCodeMapper) {
        i_2.e(qrService, "qrService");
        i_2.e(qrCodeMapper, "qrCodeMapper");

        this.qrService = qrService;
        this.qrCodeMapper = qrCodeMapper;
    }

    @Override
    public q_2<String> fetchQrCode(long userId, String code) {
        i_2.e(code, "code");

        QrService qrService = this.qrService;
        Objects.requireNonNull(qrCodeMapper);
        i_2.e(code, "code");
        return ExtensionsKt.handleApiResponse(
            qrService.fetchQrCode(new QrRequest(userId, code))
        );
    }
}
