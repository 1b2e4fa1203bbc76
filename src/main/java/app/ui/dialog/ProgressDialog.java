/*
 * Dialog that loads an image into its progress view, shows no title, and cannot be closed by a
 * back press or an outside touch.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.ext.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

/**
 * Dialog class to show a progress indicator.
 */
public final class ProgressDialog extends Dialog {
    /**
     * Instantiate progress dialog.
     *
     * @param context Context from which it is executed.
     */
    public ProgressDialog(Context context) {
        super(context, R.style.ProgressDialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_progress);
        AppCompatImageView view = (AppCompatImageView) findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(view, "progress");
        ExtensionsKt.loadImage(view, 0, 1);
        // Both flags are set, so only code that calls dismiss can close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
