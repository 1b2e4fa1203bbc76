package app.qr.scanner;

import android.app.Activity;

import d.h.g.o_2;

import o.n.c.i_2;

/**
 * Receives a decoded code from the scanner thread and hands it to the UI thread.
 */
public final class ScanResultCallback {
  public final QrScanFragment fragment;

  public ScanResultCallback(QrScanFragment fragment) {
    this.fragment = fragment;
  }

  public final void a(o_2 result) {
    QrScanFragment fragment = this.fragment;
    int flag = QrScanFragment.DEFAULT_FLAG;
    i_2.e(fragment, "this$0");
    i_2.e(result, "result");
    Activity activity = fragment.r0();
    // A result that arrives after the fragment is detached is dropped.
    if (activity != null) {
      activity.runOnUiThread(new ResultDispatchTask(fragment, result));
    }
  }
}
