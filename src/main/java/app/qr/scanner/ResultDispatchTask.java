/*
 * Runs on the UI thread for each decode and restarts a 300 ms wait before the code is submitted.
 * Only the last result of a quick burst reaches the presenter.
 */
package app.qr.scanner;

import com.google.zxing.Result;

import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatchTask implements Runnable {
  public final QrScanFragment fragment;
  public final Result result;

  public ResultDispatchTask(QrScanFragment fragment, Result result) {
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
    // Clearing first drops any submit still waiting. For example, decodes at 0 ms and 200 ms leave
    // a single submit, due at 500 ms.
    fragment.handler.removeCallbacksAndMessages(null);
    fragment.handler.postDelayed(new QrSubmitTask(fragment, result), 300L);
  }
}
