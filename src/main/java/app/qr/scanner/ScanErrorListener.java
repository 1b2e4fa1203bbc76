/*
 * Scanner error callback shared as a single instance. It only checks that the exception is
 * non-null and takes no other action.
 */
package app.qr.scanner;

import kotlin.jvm.internal.Intrinsics;

public final class ScanErrorListener implements com.budiyev.android.codescanner.ErrorCallback {
  public static final ScanErrorListener INSTANCE;

  static {
    INSTANCE = new ScanErrorListener();
  }

  @Override
  public final void onError(Exception e) {
    int flag = QrScanFragment.DEFAULT_FLAG;
    Intrinsics.checkNotNullParameter(e, "it");
  }
}
