/*
 * Holds the only runtime permission the scanner checks and requests.
 */
package app.qr.scanner;

public final class CameraPermissions {
  public static final String[] PERMISSIONS;

  static {
    PERMISSIONS = new String[]{"android.permission.CAMERA"};
  }
}
