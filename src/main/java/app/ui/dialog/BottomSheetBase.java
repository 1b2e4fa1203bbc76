package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import su.ralrotro.android.R;

/**
 * Base bottom sheet.
 */
public abstract class BottomSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Return the ID to the theme [style.BottomSheetDialogTheme].
     *
     * @return ID to [style.BottomSheetDialogTheme].
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Builds the dialog with the same theme that getTheme returns, so both sources of the theme stay
        // in step.
        return new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }
}
