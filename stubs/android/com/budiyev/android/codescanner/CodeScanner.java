/*
 * Stand-in for com.budiyev.android.codescanner.CodeScanner (code-scanner): the library is not
 * served here. Written from the app's calls: it runs the camera preview into a CodeScannerView and
 * decodes preview frames with the served ZXing core on a decoder thread. Members: only those the
 * app calls.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public final class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;
    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private static final long SAFE_FOCUS_INTERVAL_MS = 2000L;

    private final Object lock = new Object();
    private final CodeScannerView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private int cameraId = CAMERA_BACK;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private Camera camera;
    private HandlerThread decoderThread;
    private Handler decoderHandler;
    private boolean previewActive;
    private boolean decoding;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
        view.setCodeScanner(this);
        setFormats(ALL_FORMATS);
    }

    /** CAMERA_BACK, CAMERA_FRONT or a camera id; takes effect at the next startPreview. */
    public void setCamera(int cameraId) {
        synchronized (lock) {
            if (this.cameraId != cameraId) {
                this.cameraId = cameraId;
                if (camera != null) {
                    releaseResources();
                    startPreview();
                }
            }
        }
    }

    public void setFormats(List<BarcodeFormat> formats) {
        synchronized (lock) {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            reader.setHints(hints);
        }
    }

    public void setAutoFocusMode(AutoFocusMode autoFocusMode) {
        synchronized (lock) {
            this.autoFocusMode = autoFocusMode;
            applyParameters();
        }
    }

    public void setScanMode(ScanMode scanMode) {
        synchronized (lock) {
            this.scanMode = scanMode;
        }
    }

    public void setAutoFocusEnabled(boolean enabled) {
        synchronized (lock) {
            this.autoFocusEnabled = enabled;
            applyParameters();
        }
    }

    public void setFlashEnabled(boolean enabled) {
        synchronized (lock) {
            this.flashEnabled = enabled;
            applyParameters();
        }
    }

    public void setDecodeCallback(DecodeCallback callback) {
        synchronized (lock) {
            this.decodeCallback = callback;
        }
    }

    public void setErrorCallback(ErrorCallback callback) {
        synchronized (lock) {
            this.errorCallback = callback;
        }
    }

    /** Opens the camera if needed and starts the preview and decoding; failures go to the error callback. */
    public void startPreview() {
        synchronized (lock) {
            try {
                if (camera == null) {
                    camera = Camera.open(resolveCameraId());
                    decoderThread = new HandlerThread("cs-decoder");
                    decoderThread.start();
                    decoderHandler = new Handler(decoderThread.getLooper());
                    applyParameters();
                }
                SurfaceHolder holder = view.getPreviewView().getHolder();
                camera.setPreviewDisplay(holder);
                camera.setPreviewCallback(this::onPreviewFrame);
                camera.startPreview();
                previewActive = true;
                scheduleFocus();
            } catch (Exception e) {
                releaseResources();
                reportError(e);
            }
        }
    }

    /** Stops the preview; the camera stays open for the next startPreview. */
    public void stopPreview() {
        synchronized (lock) {
            previewActive = false;
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
            }
        }
    }

    /** Stops everything and lets the camera go. */
    public void releaseResources() {
        synchronized (lock) {
            previewActive = false;
            mainHandler.removeCallbacksAndMessages(null);
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
            if (decoderThread != null) {
                decoderThread.quit();
                decoderThread = null;
                decoderHandler = null;
            }
            decoding = false;
        }
    }

    private int resolveCameraId() {
        if (cameraId >= 0) {
            return cameraId;
        }
        int facing = cameraId == CAMERA_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return 0;
    }

    private void applyParameters() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        String focusMode = !autoFocusEnabled ? null
                : autoFocusMode == AutoFocusMode.CONTINUOUS ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                : Camera.Parameters.FOCUS_MODE_AUTO;
        if (focusMode != null && focusModes != null && focusModes.contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        String flashMode = flashEnabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (flashModes != null && flashModes.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        camera.setParameters(parameters);
    }

    /** In SAFE mode the camera is asked to focus every two seconds while the preview runs. */
    private void scheduleFocus() {
        if (!autoFocusEnabled || autoFocusMode != AutoFocusMode.SAFE) {
            return;
        }
        mainHandler.postDelayed(() -> {
            synchronized (lock) {
                if (camera == null || !previewActive) {
                    return;
                }
                try {
                    camera.autoFocus(null);
                } catch (RuntimeException ignored) {
                    // A camera that cannot focus now is asked again next time.
                }
                scheduleFocus();
            }
        }, SAFE_FOCUS_INTERVAL_MS);
    }

    private void onPreviewFrame(final byte[] data, Camera frameCamera) {
        final int width;
        final int height;
        final Handler handler;
        synchronized (lock) {
            if (!previewActive || decoding || scanMode == ScanMode.PREVIEW || decoderHandler == null || data == null) {
                return;
            }
            Camera.Size size = frameCamera.getParameters().getPreviewSize();
            width = size.width;
            height = size.height;
            handler = decoderHandler;
            decoding = true;
        }
        handler.post(() -> decode(data, width, height));
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // This decodes the whole frame as delivered, unrotated. The code-scanner library
            // rotates frames to the display and decodes only the area under its viewfinder frame.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            synchronized (reader) {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            }
        } catch (ReaderException | IllegalArgumentException ignored) {
            // No code in this frame.
        } finally {
            synchronized (reader) {
                reader.reset();
            }
        }
        DecodeCallback callback;
        synchronized (lock) {
            decoding = false;
            if (result == null || !previewActive) {
                return;
            }
            callback = decodeCallback;
            if (scanMode == ScanMode.SINGLE) {
                previewActive = false;
                mainHandler.post(this::stopPreview);
            }
        }
        if (callback != null) {
            callback.onDecoded(result);
        }
    }

    private void reportError(Exception e) {
        ErrorCallback callback = errorCallback;
        if (callback != null) {
            callback.onError(e);
        }
    }
}
