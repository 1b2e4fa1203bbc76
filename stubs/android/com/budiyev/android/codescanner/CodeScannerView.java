/*
 * Stand-in for com.budiyev.android.codescanner.CodeScannerView (code-scanner): the library is not
 * served here. A FrameLayout that holds the camera preview surface; the CodeScanner bound to it
 * is released when the view leaves its window. Members: only those the app and the CodeScanner
 * stand-in call.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public final class CodeScannerView extends FrameLayout {
    private final SurfaceView previewView;
    private CodeScanner scanner;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This view holds only the preview; the library's view adds a viewfinder frame and flash
        // and focus buttons.
        previewView = new SurfaceView(context);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    SurfaceView getPreviewView() {
        return previewView;
    }

    void setCodeScanner(CodeScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scanner != null) {
            scanner.releaseResources();
        }
    }
}
