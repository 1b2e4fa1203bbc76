package app.qr.presenter;

import app.qr.presenter.QrView.QrViewState;

import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

/**
 * Switches to the loaded state when an error arrives.
 */
public final class LoadedStateHandler extends j_2 implements l_2 {
    public final QrPresenter presenter;

    public LoadedStateHandler(QrPresenter qrPresenter) {
        super(1);
        this.presenter = qrPresenter;
    }

    @Override
    public Object d(Object throwable) {
        i_2.e((Throwable) throwable, "it");
        QrPresenter qrPresenter = this.presenter;
        QrViewState.QrLoaded qrLoaded = QrViewState.QrLoaded.INSTANCE;
        qrPresenter.state = qrLoaded;
        QrView view = qrPresenter.view;
        // The state is stored even without a view, so a later view can read it.
        if (view != null) {
            view.showState(qrLoaded);
        }
        return o.j_2.a;
    }
}
