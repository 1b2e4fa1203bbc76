/*
 * DialogFragment that hosts a ProgressDialog, so the fragment manager controls its lifetime, and
 * the user cannot dismiss it.
 */
package app.fragment.args;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.ui.dialog.ProgressDialog;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class to show a non-cancelable progress dialog.
 */
public final class ProgressDialogFragment extends DialogFragment {
    /**
     * Show [ProgressDialog].
     *
     * @param bundle [Bundle]
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Marking the fragment non-cancelable blocks back-press dismissal before the dialog is
        // even built.
        setCancelable(false);

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return new ProgressDialog(context);
    }
}
