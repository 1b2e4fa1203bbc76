/*
 * Result callback for the QR presenter. Each String it receives becomes a new QrContent, which it
 * stores as the presenter state and sends to the view when the view field is set.
 */
package app.qr.presenter;

import app.qr.presenter.QrView.QrViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a received string as the content state.
 */
public final class ScanResultHandler extends Lambda implements Function1 {
    public final QrPresenter presenter;

    public ScanResultHandler(QrPresenter qrPresenter) {
        super(1);
        this.presenter = qrPresenter;
    }

    @Override
    public Object invoke(Object result) {
        // A non-String throws ClassCastException, and the check below throws for null, both before
        // any state change.
        String string = (String) result;
        QrPresenter qrPresenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(string, "it");
        QrViewState.QrContent qrContent = new QrViewState.QrContent(string);
        qrPresenter.state = qrContent;
        QrView view = qrPresenter.view;
        if (view != null) {
            view.showState(qrContent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
