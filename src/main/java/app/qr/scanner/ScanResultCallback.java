/*
 * Decode callback set on the scanner in initViews. It passes each decoded result to the UI thread
 * as a ResultDispatchTask.
 */
package app.qr.scanner;

import android.app.Activity;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultCallback implements DecodeCallback {
  public final QrScanFragment fragment;

  public ScanResultCallback(QrScanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDecoded(Result result) {
    QrScanFragment fragment = this.fragment;
    int flag = QrScanFragment.DEFAULT_FLAG;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(result, "result");
    Activity activity = fragment.getActivity();
    // Without an activity the fragment is detached, and the result is dropped.
    if (activity != null) {
      activity.runOnUiThread(new ResultDispatchTask(fragment, result));
    }
  }
}
