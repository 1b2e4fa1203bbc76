package app.qr.scanner;

import o.n.c.i_2;

/**
 * Scanner error callback; errors are accepted and ignored.
 */
public final class ScanErrorListener implements d.c.a.a.g {
  public static final ScanErrorListener INSTANCE;

  static {
    INSTANCE = new ScanErrorListener();
  }

  @Override
  public final void a(Exception e) {
    int flag = QrScanFragment.DEFAULT_FLAG;
    i_2.e(e, "it");
  }
}
