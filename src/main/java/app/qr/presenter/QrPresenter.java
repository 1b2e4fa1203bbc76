/*
 * Holds the QR screen's dependencies and shared mutable state: the QR interaction object, the two
 * schedulers, a busy flag and the current QrViewState. Handlers such as ScanResultHandler and
 * LoadedStateHandler write state and call the view directly through these public fields.
 */
package app.qr.presenter;

import app.base.BasePresenter;
import app.qr.login.QrAuthorizationInteractor;
import app.qr.presenter.QrView.QrViewState;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class QrPresenter extends BasePresenter<QrView> {
    public final Scheduler backgroundScheduler;
    public boolean busy;
    public final Scheduler mainScheduler;
    public final QrAuthorizationInteractor qrInteractor;
    public QrViewState state;

    public QrPresenter(QrAuthorizationInteractor qrAuthorizationInteractor, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        Intrinsics.checkNotNullParameter(qrAuthorizationInteractor, "qrInteractor");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.qrInteractor = qrAuthorizationInteractor;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        // Starts in QrIdle until a handler stores another state.
        this.state = QrViewState.QrIdle.INSTANCE;
    }
}
