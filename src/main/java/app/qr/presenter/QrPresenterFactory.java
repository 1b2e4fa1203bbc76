/*
 * Dependency provider that builds a new QrPresenter on each get(). It reads the interaction
 * object, the background scheduler and the main scheduler from their providers in the
 * constructor's parameter order.
 */
package app.qr.presenter;

import app.qr.login.QrAuthorizationInteractor;

import io.reactivex.Scheduler;

public final class QrPresenterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Scheduler> backgroundSchedulerProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final javax.inject.Provider<QrAuthorizationInteractor> qrInteractorProvider;

    public QrPresenterFactory(javax.inject.Provider<QrAuthorizationInteractor> qrInteractorProvider, javax.inject.Provider<Scheduler> backgroundSchedulerProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider) {
        this.qrInteractorProvider = qrInteractorProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public Object get() {
        QrAuthorizationInteractor qrAuthorizationInteractor = this.qrInteractorProvider.get();
        Scheduler backgroundScheduler = this.backgroundSchedulerProvider.get();
        Scheduler mainScheduler = this.mainSchedulerProvider.get();
        // The constructor rejects null, so a provider that returns null makes get() throw; no
        // presenter is kept between calls.
        return new QrPresenter(qrAuthorizationInteractor, backgroundScheduler, mainScheduler);
    }
}
