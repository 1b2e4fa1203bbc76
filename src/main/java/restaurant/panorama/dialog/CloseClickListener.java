/*
 * Closes the panorama dialog when its close button is clicked by dismissing the held fragment.
 */
package restaurant.panorama.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        DialogFragment fragment = this.fragment;
        PanoramaDialogFragment.Companion companion = PanoramaDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Dismisses the whole dialog fragment, which ends its lifecycle and triggers onPause's
        // gyroscope unregistration.
        fragment.dismiss();
    }

    public CloseClickListener(PanoramaDialogFragment fragment) { this.fragment = fragment; }

    public final PanoramaDialogFragment fragment;
}
