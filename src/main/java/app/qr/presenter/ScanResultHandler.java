package app.qr.presenter;

import app.qr.presenter.QrView.QrViewState;

import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

/**
 * Shows a received string as the content state.
 */
public final class ScanResultHandler extends j_2 implements l_2 {
    public final QrPresenter presenter;

    public ScanResultHandler(QrPresenter qrPresenter) {
        super(1);
        this.presenter = qrPresenter;
    }

    @Override
    public Object d(Object result) {
        // A null result fails the check below before any state is set.
        String string = (String) result;
        QrPresenter qrPresenter = this.presenter;
        i_2.d(string, "it");
        QrViewState.QrContent qrContent = new QrViewState.QrContent(string);
        qrPresenter.state = qrContent;
        QrView view = qrPresenter.view;
        // The content state is stored even when no view is attached.
        if (view != null) {
            view.showState(qrContent);
        }
        return o.j_2.a;
    }
}
