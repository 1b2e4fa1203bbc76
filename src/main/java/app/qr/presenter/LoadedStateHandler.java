/*
 * Error callback for the QR presenter. Any Throwable moves the state to the QrLoaded singleton and
 * shows it when the view field is set. It follows the same store-then-show order as
 * FeedbackPresenter.setState.
 */
package app.qr.presenter;

import app.qr.presenter.QrView.QrViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Switches to the loaded state when an error arrives.
 */
public final class LoadedStateHandler extends Lambda implements Function1 {
    public final QrPresenter presenter;

    public LoadedStateHandler(QrPresenter qrPresenter) {
        super(1);
        this.presenter = qrPresenter;
    }

    @Override
    public Object invoke(Object throwable) {
        // A null error makes the check throw before the state changes.
        Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
        QrPresenter qrPresenter = this.presenter;
        QrViewState.QrLoaded qrLoaded = QrViewState.QrLoaded.INSTANCE;
        qrPresenter.state = qrLoaded;
        QrView view = qrPresenter.view;
        if (view != null) {
            view.showState(qrLoaded);
        }
        return kotlin.Unit.INSTANCE;
    }
}
