package app.qr.presenter;

import app.base.BasePresenter;
import app.qr.login.QrAuthorizationInteractor;
import app.qr.presenter.QrView.QrViewState;

import c.a.p_2;

import o.n.c.i_2;

public final class QrPresenter extends BasePresenter<QrView> {
    public final p_2 backgroundScheduler;
    /**
     * Starts false.
     */
    public boolean busy;
    public final p_2 mainScheduler;
    public final QrAuthorizationInteractor qrInteractor;
    public QrViewState state;

    public QrPresenter(QrAuthorizationInteractor qrAuthorizationInteractor, p_2 backgroundScheduler, p_2 mainScheduler) {
        i_2.e(qrAuthorizationInteractor, "qrInteractor");
        i_2.e(backgroundScheduler, "backgroundScheduler");
        i_2.e(mainScheduler, "mainScheduler");
        this.qrInteractor = qrAuthorizationInteractor;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        // A new presenter always starts in the idle state.
        this.state = QrViewState.QrIdle.INSTANCE;
    }
}
