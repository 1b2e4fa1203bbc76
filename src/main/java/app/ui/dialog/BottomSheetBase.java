package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import su.ralrotro.android.R;

/**
 * Base bottom sheet.
 */
public abstract class BottomSheetBase extends d.h.a.f.h.e {
    /**
     * Return the ID to the theme [style.BottomSheetDialogTheme].
     *
     * @return ID to [style.BottomSheetDialogTheme].
     */
    @Override
    public int S1() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog T1(Bundle bundle) {
        // Builds the dialog with the same theme that S1 returns, so both sources of the theme stay
        // in step.
        return new d.h.a.f.h.d_2(z1(), R.style.BottomSheetDialogTheme);
    }
}
