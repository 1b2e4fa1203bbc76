package app.qr.scanner;

import d.h.g.o_2;

import o.n.c.i_2;

/**
 * Debounces scan results on the fragment's handler.
 */
public final class ResultDispatchTask implements Runnable {
  public final QrScanFragment fragment;
  public final o_2 result;

  public ResultDispatchTask(QrScanFragment fragment, o_2 result) {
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
    // Drops any pending submit so only the latest result within 300 ms is sent.
    fragment.handler.removeCallbacksAndMessages(null);
    fragment.handler.postDelayed(new QrSubmitTask(fragment, result), 300L);
  }
}
