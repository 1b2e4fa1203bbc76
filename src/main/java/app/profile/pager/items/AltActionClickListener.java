package app.profile.pager.items;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click to the alternative action callback of the actions adapter.
 */
public final class AltActionClickListener implements View.OnClickListener {
    public final ActionsAdapter actions;

    public AltActionClickListener(ActionsAdapter actionsAdapter) {
        this.actions = actionsAdapter;
    }

    @Override
    public final void onClick(View view) {
        ActionsAdapter actionsAdapter = this.actions;
        Intrinsics.checkNotNullParameter(actionsAdapter, "this$0");
        actionsAdapter.onAltActionClicked.invoke();
    }
}
