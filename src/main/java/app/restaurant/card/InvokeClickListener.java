/*
 * Runs a stored no-argument Kotlin function on every click, ignoring the clicked view. A null
 * action fails at click time, not at construction.
 */
package app.restaurant.card;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class InvokeClickListener implements View.OnClickListener {
    public final Function0 action;

    public InvokeClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
