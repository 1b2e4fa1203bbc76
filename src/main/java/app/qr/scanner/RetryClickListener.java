/*
 * Click handler for the retry button bound to the QrLoaded state. It returns the presenter to
 * QrIdle, repaints through the attached view, and then rescans.
 */
package app.qr.scanner;

import android.view.View;

import app.qr.presenter.QrPresenter;
import app.qr.presenter.QrView;
import app.qr.presenter.QrView.QrViewState;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
  public final QrScanFragment fragment;

  public RetryClickListener(QrScanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    QrScanFragment fragment = this.fragment;
    int flag = QrScanFragment.DEFAULT_FLAG;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    QrPresenter presenter = fragment.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    QrViewState.QrIdle scanning = QrViewState.QrIdle.INSTANCE;
    // The state and view go back to scanning, and the scanner starts again as on start.
    presenter.state = scanning;
    QrView qrView = presenter.view;
    // With no view attached, only the stored state changes.
    if (qrView != null) {
      qrView.showState(scanning);
    }
    // reset rechecks the camera permission before startScanning. startScanning clears busy and
    // restarts the preview that single scan mode stopped.
    fragment.reset();
  }
}
