/*
 * Tests the profile's QR scanner by feeding a generated QR code straight into the camera preview
 * callback. scan encodes the text with ZXing into an NV21 frame of the camera's preview size,
 * delivers the frame, and waits until the on-screen message is no longer the progress text. The
 * tests check that a new code is bound to the signed-in user, and that a code scanned twice shows
 * the error and a working Try again. They also check how a refused camera permission is reported.
 * openScanner grants the camera before opening, while openScannerAsIs opens without granting
 * anything.
 */
package su.ralrotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.qr.scanner.QrScanFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import su.ralrotro.android.view.main.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class QrTest extends AppTest {

    /** Signs in, opens My card on the profile and its scan button, with the camera allowed. */
    private static QrScanFragment openScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        return openScannerAsIs();
    }

    /**
     * Signs in and opens the scanner without touching the camera permission, so a test can set the
     * permission state beforehand.
     */
    private static QrScanFragment openScannerAsIs() {
        storeSignIn();
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View root = activity.getWindow().getDecorView();
        click(root, R.id.main_tab_profile);
        click(root, R.id.tvScanQr);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The scan button puts the scanner into the main container.
        assertTrue(String.valueOf(shown), shown instanceof QrScanFragment);
        return (QrScanFragment) shown;
    }

    /** Shows the camera a QR code with this text, as a preview frame (NV21: luminance plane first). */
    private static String scan(QrScanFragment fragment, String code) throws Exception {
        // The camera object is read by reflection from the scanner's private field named camera.
        java.lang.reflect.Field field = fragment.codeScanner.getClass().getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(fragment.codeScanner);
        // The code is drawn at the preview size so that each matrix point maps to one luminance
        // byte.
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size.width, size.height);
        // NV21 holds width×height luminance bytes plus half as many chroma bytes; a 640×480
        // preview gives 307200 + 153600 = 460800.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma, which keeps the frame gray; the luminance bytes are overwritten
        // next.
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark modules become 0 and light ones 255, row by row at index y·width + x.
                frame[y * size.width + x] = matrix.get(x, y) ? 0 : (byte) 255;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        TextView message = fragment.requireView().findViewById(R.id.tvQrCodeMessage);
        String progress = RuntimeEnvironment.getApplication().getString(R.string.scan_qr_progress);
        // Waits up to 50 rounds, about 5 seconds of sleeps, until the message is visible and no
        // longer the progress text.
        for (int i = 0; i < 50 && (message.getVisibility() != View.VISIBLE || message.getText().toString().equals(progress)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the fragment waits 300 ms for a later result
        }
        return message.getText().toString();
    }

    @Test
    public void aScannedCodeIsBoundToTheSignedInUserAndTheAnswerShows() throws Exception {
        QrScanFragment fragment = openScanner();
        // The stored user id, or -1 when none is stored, which would make the backend check fail.
        long userId = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).getLong("user_id", -1);
        // nanoTime makes the code new to the backend on each run.
        String code = "QR-" + System.nanoTime();
        assertEquals("QR code " + code + " accepted", scan(fragment, code));
        assertTrue(backend.qrCodes(userId).contains(code));
    }

    @Test
    public void aCodeUsedBeforeShowsTheErrorAndOffersToTryAgain() throws Exception {
        QrScanFragment fragment = openScanner();
        String code = "QR-" + System.nanoTime();
        // The first scan registers the code; its answer is not checked here.
        scan(fragment, code);
        // A new scanner screen, so the second scan of the same code is a fresh attempt.
        fragment = openScanner();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.scan_qr_error), scan(fragment, code));
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.tvTryAgain).getVisibility());

        // Try again: the scanner reads the next code
        click(fragment.requireView(), R.id.tvTryAgain);
        String next = "QR-" + System.nanoTime();
        // The same fragment scans again after Try again and accepts a new code.
        assertEquals("QR code " + next + " accepted", scan(fragment, next));
    }

    @Test
    public void aRefusedCameraIsExplainedOnlyOnceRefusedForGood() {
        String camera = "android.permission.CAMERA";
        // refused once: the system would explain before asking again, so the app says nothing
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(camera, true);
        QrScanFragment fragment = openScannerAsIs();
        // No toast has been shown after opening.
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // refused for good: the app says that the camera is needed
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(camera, false);
        // Delivers a denial for the camera straight to the fragment, with request code 4.
        fragment.onRequestPermissionsResult(4, new String[] {camera}, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals(fragment.getString(R.string.need_camera_permission), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
