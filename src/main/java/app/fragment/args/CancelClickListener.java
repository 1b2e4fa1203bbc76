package app.fragment.args;

import android.view.View;

import o.n.c.i_2;

public final class CancelClickListener implements View.OnClickListener {

    public final ChangeImageDialog owner;

    public CancelClickListener(ChangeImageDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        d.h.a.f.h.e dialog = owner;
        ChangeImageDialog.Companion companion = ChangeImageDialog.Companion;
        i_2.e(dialog, "this$0");
        // Closes the dialog without telling the callback anything.
        dialog.P1();
    }
}
