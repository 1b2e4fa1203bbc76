package app.fragment.args;

import android.view.View;

import app.callback.IndexListener;

import o.n.c.i_2;

public final class DeleteClickListener implements View.OnClickListener {

    public final ChangeImageDialog owner;

    public DeleteClickListener(ChangeImageDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ChangeImageDialog dialog = owner;
        ChangeImageDialog.Companion companion = ChangeImageDialog.Companion;
        i_2.e(dialog, "this$0");
        IndexListener callback = dialog.changeImageCallback;
        if (callback != null) {
            // Reports the stored position as a deletion to the parent, if the parent implements
            // IndexListener, and then always closes the dialog.
            callback.onIndexSelected(((Number) dialog.positionProperty.b(dialog, ChangeImageDialog.delegatedProperties[0])).intValue());
        }

        dialog.P1();
    }
}
