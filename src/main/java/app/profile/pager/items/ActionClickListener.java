package app.profile.pager.items;

import android.view.View;

import o.n.c.i_2;

/**
 * Forwards a click to the primary action callback of the actions adapter.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ActionsAdapter actions;

    public ActionClickListener(ActionsAdapter actionsAdapter) {
        this.actions = actionsAdapter;
    }

    @Override
    public final void onClick(View view) {
        ActionsAdapter actionsAdapter = this.actions;
        i_2.e(actionsAdapter, "this$0");
        actionsAdapter.onActionClicked.invoke();
    }
}
