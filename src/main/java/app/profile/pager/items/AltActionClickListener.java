package app.profile.pager.items;

import android.view.View;

import o.n.c.i_2;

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
        i_2.e(actionsAdapter, "this$0");
        actionsAdapter.onAltActionClicked.invoke();
    }
}
