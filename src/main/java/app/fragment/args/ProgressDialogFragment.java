package app.fragment.args;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.ui.dialog.ProgressDialog;

import j.l.b.l_2;

import o.n.c.i_2;

/**
 * Class to show a non-cancelable progress dialog.
 */
public final class ProgressDialogFragment extends l_2 {
    /**
     * Show [ProgressDialog].
     *
     * @param bundle [Bundle]
     */
    @Override
    public Dialog T1(Bundle bundle) {
        // Marks the dialog fragment as not cancelable, and also the existing dialog if there is
        // one, so back presses cannot close the progress indicator.
        this.o0 = false;
        Dialog dialog = this.t0;
        if (dialog != null) dialog.setCancelable(false);

        Context context = z1();
        i_2.d(context, "requireContext()");
        return new ProgressDialog(context);
    }
}
