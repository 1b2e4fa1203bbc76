/*
 * Click handler for the cancel button of ChangeImageDialog; it closes the owning sheet without
 * calling the parent's IndexListener, unlike the replace and delete handlers.
 */
package app.fragment.args;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {

    public final ChangeImageDialog owner;

    public CancelClickListener(ChangeImageDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = owner;
        ChangeImageDialog.Companion companion = ChangeImageDialog.Companion;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Only dismisses; the position is not read here.
        dialog.dismiss();
    }
}
