package su.ralrotro.android.core.extension.view;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Colours the message of a snackbar.
 */
public final class SnackbarExtensionsKt {

    public static final void setTextColor(Snackbar snackbar, int colorRes) {
        Intrinsics.checkNotNullParameter(snackbar, "<this>");
        // Looks the message view up by the Material library id. If it is not found, the colour is
        // left unchanged.
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            // colorRes is a colour resource id, resolved against the snackbar's context.
            text.setTextColor(ContextCompat.getColor(snackbar.getContext(), colorRes));
        }
    }
}
