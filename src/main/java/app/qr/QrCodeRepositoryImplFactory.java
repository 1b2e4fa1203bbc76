/*
 * Builds a QrCodeRepositoryImpl for injection from a QrService and a QrCodeMapper, each taken from
 * its own provider.
 */
package app.qr;

import app.qr.mapper.QrCodeMapper;
import app.qr.service.QrService;

public final class QrCodeRepositoryImplFactory implements javax.inject.Provider {
    public final javax.inject.Provider<QrService> qrServiceProvider;
    public final javax.inject.Provider<QrCodeMapper> qrCodeMapperProvider;

    public QrCodeRepositoryImplFactory(javax.inject.Provider<QrService> qrServiceProvider, javax.inject.Provider<QrCodeMapper> qrCodeMapperProvider) {
        this.qrServiceProvider = qrServiceProvider;
        this.qrCodeMapperProvider = qrCodeMapperProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every get, and a null from either makes the repository
        // constructor throw.
        QrService qrService = qrServiceProvider.get();
        QrCodeMapper qrCodeMapper = qrCodeMapperProvider.get();

        return new QrCodeRepositoryImpl(qrService, qrCodeMapper);
    }
}
