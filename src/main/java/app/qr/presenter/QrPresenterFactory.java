package app.qr.presenter;

import app.qr.login.QrAuthorizationInteractor;

import c.a.p_2;

/**
 * Builds a new presenter on every get call.
 */
public final class QrPresenterFactory implements m.a.a {
    public final m.a.a<p_2> backgroundSchedulerProvider;
    public final m.a.a<p_2> mainSchedulerProvider;
    public final m.a.a<QrAuthorizationInteractor> qrInteractorProvider;

    public QrPresenterFactory(m.a.a<QrAuthorizationInteractor> qrInteractorProvider, m.a.a<p_2> backgroundSchedulerProvider, m.a.a<p_2> mainSchedulerProvider) {
        this.qrInteractorProvider = qrInteractorProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public Object get() {
        QrAuthorizationInteractor qrAuthorizationInteractor = this.qrInteractorProvider.get();
        p_2 backgroundScheduler = this.backgroundSchedulerProvider.get();
        p_2 mainScheduler = this.mainSchedulerProvider.get();
        return new QrPresenter(qrAuthorizationInteractor, backgroundScheduler, mainScheduler);
    }
}
