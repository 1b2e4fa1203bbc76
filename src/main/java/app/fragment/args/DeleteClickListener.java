/*
 * Click handler for the delete button of ChangeImageDialog; it reports the dialog's position to
 * the parent's onIndexSelected when a callback was found, then dismisses the sheet.
 */
package app.fragment.args;

import android.view.View;

import app.callback.IndexListener;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {

    public final ChangeImageDialog owner;

    public DeleteClickListener(ChangeImageDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ChangeImageDialog dialog = owner;
        ChangeImageDialog.Companion companion = ChangeImageDialog.Companion;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        IndexListener callback = dialog.changeImageCallback;
        if (callback != null) {
            // The position is read at click time, not when the listener was created.
            callback.onIndexSelected(((Number) dialog.positionProperty.getValue(dialog, ChangeImageDialog.delegatedProperties[0])).intValue());
        }

        dialog.dismiss();
    }
}
