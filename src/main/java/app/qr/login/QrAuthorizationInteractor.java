/*
 * Holds the QR and authorization repositories for the QR login flow; the fields are public so
 * helpers such as AuthorizeByCodeFunction can read qrRepository directly.
 */
package app.qr.login;

import app.domain.auth.repository.AuthRepository;

import app.qr.repository.QrRepository;

import kotlin.jvm.internal.Intrinsics;

public final class QrAuthorizationInteractor {
    public final AuthRepository authorizationRepository;
    public final QrRepository qrRepository;

    public QrAuthorizationInteractor(QrRepository qrRepository, AuthRepository authRepository) {
        // A null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(qrRepository, "qrRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authorizationRepository");
        this.qrRepository = qrRepository;
        this.authorizationRepository = authRepository;
    }
}
