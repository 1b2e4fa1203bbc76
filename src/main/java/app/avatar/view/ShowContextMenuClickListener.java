/*
 * Click handler that opens the context menu of the view it was built with, not of the view that
 * was clicked; the two may differ.
 */
package app.avatar.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShowContextMenuClickListener implements View.OnClickListener {
    public final View view;

    public ShowContextMenuClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        View view2 = this.view;
        int flag = ProfileEditFragment.initialFlag;
        Intrinsics.checkNotNullParameter(view2, "$view");
        view2.showContextMenu();
    }
}
