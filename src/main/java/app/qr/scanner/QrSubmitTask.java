package app.qr.scanner;

import app.qr.login.AuthorizeByCodeFunction;
import app.qr.login.QrAuthorizationInteractor;
import app.qr.presenter.LoadedStateHandler;
import app.qr.presenter.QrPresenter;
import app.qr.presenter.QrView;
import app.qr.presenter.QrView.QrViewState;
import app.qr.presenter.ScanResultHandler;

import c.a.q_2;

import d.h.g.o_2;

import o.n.c.i_2;

import java.util.Objects;

/**
 * Sends one scanned code to the presenter, moving it to Progress and starting the authorization
 * request.
 */
public final class QrSubmitTask implements Runnable {
  public final QrScanFragment fragment;
  public final o_2 result;

  public QrSubmitTask(QrScanFragment fragment, o_2 result) {
    this.fragment = fragment;
    this.result = result;
  }

  @Override
  public final void run() {
    QrScanFragment fragment = this.fragment;
    o_2 result = this.result;
    int flag = QrScanFragment.DEFAULT_FLAG;
    i_2.e(fragment, "this$0");
    i_2.e(result, "$result");
    QrPresenter presenter = fragment.presenter;
    // The presenter is set in X0; reaching here before then fails the null check.
    if (presenter == null) {
      i_2.k("presenter");
      throw null;
    }
    String code = result.a;
    i_2.d(code, "result.text");
    i_2.e(code, "code");
    QrViewState state = presenter.state;
    QrViewState.Progress progress = QrViewState.Progress.INSTANCE;
    // a code is only sent when no request is already in progress
    if (!i_2.a(state, progress)) {
      // The state is set before the view is updated, so a view attached later still sees Progress.
      presenter.state = progress;
      QrView view = presenter.view;
      if (view != null) {
        view.showState(progress);
      }
      c.a.w.b disposables = presenter.disposables;
      QrAuthorizationInteractor interactor = presenter.interactor;
      Objects.requireNonNull(interactor);
      i_2.e(code, "code");
      // Reads the auth data first and then posts the code with that user's id.
      q_2 request = interactor.authorizationRepository.getAuthData().f().c(new AuthorizeByCodeFunction(interactor, code));
      i_2.d(request,
          "authorizationRepository\n            .getAuthData()\n            .toSingle()\n            .flatMap { qrRepository.postQrCode(it.userId, code) }");
      // The request runs on the background scheduler and its result is delivered on the main
      // scheduler.
      q_2 scheduled = request.l(presenter.backgroundScheduler).h(presenter.mainScheduler);
      i_2.d(scheduled,
          "qrInteractor\n            .postQrCode(code)\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
      // Kept in the presenter's disposables so the request can be cancelled with the presenter.
      c.a.a.a.N(disposables, c.a.b0.c_2.f(scheduled, new ScanResultHandler(presenter), new LoadedStateHandler(presenter)));
    }
  }
}
