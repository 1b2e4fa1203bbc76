/*
 * Stand-in for net.glxn.qrgen.android.QRCode (QRGen): the library is not served here. The code is
 * really encoded with the served ZXing core and drawn into a Bitmap. Members: only those the app
 * calls.
 */
package net.glxn.qrgen.android;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public final class QRCode {
    private final String text;
    private int width = 125;
    private int height = 125;
    private int onColor = 0xFF000000;
    private int offColor = 0xFFFFFFFF;

    private QRCode(String text) {
        this.text = text;
    }

    /** Starts a QR code for the text. */
    public static QRCode from(String text) {
        return new QRCode(text);
    }

    /** Size of the image in pixels. */
    public QRCode withSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** ARGB colours of the dark and the light modules. */
    public QRCode withColor(int onColor, int offColor) {
        this.onColor = onColor;
        this.offColor = offColor;
        return this;
    }

    /** Encodes the text and draws it, one pixel per matrix cell. */
    public Bitmap bitmap() {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException e) {
            // Encoding failure surfaces as a plain RuntimeException in this stub. QRGen wraps it
            // in its own QRGenerationException.
            throw new RuntimeException("Failed to create QR image from text due to underlying exception", e);
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int row = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[row + x] = matrix.get(x, y) ? onColor : offColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }
}
