package app.qr.login;

import app.domain.auth.repository.AuthRepository;

import app.qr.repository.QrRepository;

/**
 * Provider-backed factory; each get() call builds a new interactor from fresh provider results.
 */
public final class QrAuthorizationInteractorFactory implements m.a.a {
    public final m.a.a<AuthRepository> authorizationRepositoryProvider;
    public final m.a.a<QrRepository> qrRepositoryProvider;

    public QrAuthorizationInteractorFactory(m.a.a<QrRepository> qrRepositoryProvider, m.a.a<AuthRepository> authorizationRepositoryProvider) {
        this.qrRepositoryProvider = qrRepositoryProvider;
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    }

    @Override // m.a.a
    public Object get() {
        // The QR provider goes first, matching the interactor constructor's argument order.
        return new QrAuthorizationInteractor(this.qrRepositoryProvider.get(), this.authorizationRepositoryProvider.get());
    }
}
