/*
 * Provider that builds a QrAuthorizationInteractor on demand from two repository providers.
 */
package app.qr.login;

import app.domain.auth.repository.AuthRepository;

import app.qr.repository.QrRepository;

public final class QrAuthorizationInteractorFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AuthRepository> authorizationRepositoryProvider;
    public final javax.inject.Provider<QrRepository> qrRepositoryProvider;

    public QrAuthorizationInteractorFactory(javax.inject.Provider<QrRepository> qrRepositoryProvider, javax.inject.Provider<AuthRepository> authorizationRepositoryProvider) {
        this.qrRepositoryProvider = qrRepositoryProvider;
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each call builds a new interactor and calls both providers again, so whether
        // repositories are shared depends on what those providers return; the QR repository comes
        // first to match the interactor's constructor order.
        return new QrAuthorizationInteractor(this.qrRepositoryProvider.get(), this.authorizationRepositoryProvider.get());
    }
}
