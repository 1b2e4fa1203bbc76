/*
 * Hands a decoded code to the presenter once the debounce delay ends. It marks the presenter as
 * paused, shows that state, and starts a request that takes the current login and then posts the
 * code with it. The request runs on the presenter's background scheduler and reports on its main
 * scheduler. There, LoadedStateHandler receives any error and ScanResultHandler the success value,
 * and the subscription is kept in the presenter's disposables.
 */
package app.qr.scanner;

import io.reactivex.rxkotlin.DisposableKt;

import app.qr.login.AuthorizeByCodeFunction;
import app.qr.login.QrAuthorizationInteractor;
import app.qr.presenter.LoadedStateHandler;
import app.qr.presenter.QrPresenter;
import app.qr.presenter.QrView;
import app.qr.presenter.QrView.QrViewState;
import app.qr.presenter.ScanResultHandler;

import io.reactivex.Single;

import com.google.zxing.Result;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class QrSubmitTask implements Runnable {
  public final QrScanFragment fragment;
  public final Result result;

  public QrSubmitTask(QrScanFragment fragment, Result result) {
    this.fragment = fragment;
    this.result = result;
  }

  @Override
  public final void run() {
    QrScanFragment fragment = this.fragment;
    Result result = this.result;
    int flag = QrScanFragment.DEFAULT_FLAG;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(result, "$result");
    QrPresenter presenter = fragment.presenter;
    // The presenter is set in onCreate; reaching here before then fails the null check.
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    String code = result.getText();
    Intrinsics.checkNotNullExpressionValue(code, "result.text");
    Intrinsics.checkNotNullParameter(code, "code");
    QrViewState state = presenter.state;
    QrViewState.QrPaused progress = QrViewState.QrPaused.INSTANCE;
    // a code is only sent when no request is already in progress
    if (!Intrinsics.areEqual(state, progress)) {
      // Setting the state before subscribing turns away any later QrSubmitTask until the state
      // changes again, for example through retry's QrIdle.
      presenter.state = progress;
      QrView view = presenter.view;
      // When no view is attached the state is still stored, and onStart shows it on the next
      // start.
      if (view != null) {
        view.showState(progress);
      }
      io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
      QrAuthorizationInteractor interactor = presenter.qrInteractor;
      Objects.requireNonNull(interactor);
      Intrinsics.checkNotNullParameter(code, "code");
      // The current login is taken as a Single and flatMapped into the request that
      // AuthorizeByCodeFunction builds from the interactor and the code.
      Single request = interactor.authorizationRepository.observeLogin().toSingle().flatMap(new AuthorizeByCodeFunction(interactor, code));
      Intrinsics.checkNotNullExpressionValue(request,
          "authorizationRepository\n            .getAuthData()\n            .toSingle()\n            .flatMap { qrRepository.postQrCode(it.userId, code) }");
      Single scheduled = request.subscribeOn(presenter.backgroundScheduler).observeOn(presenter.mainScheduler);
      Intrinsics.checkNotNullExpressionValue(scheduled,
          "qrInteractor\n            .postQrCode(code)\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
      // subscribeBy takes the error handler first and the success handler second; adding the
      // result to the composite ties the subscription to the presenter's disposables.
      DisposableKt.plusAssign(disposables, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(scheduled, new LoadedStateHandler(presenter), new ScanResultHandler(presenter)));
    }
  }
}
