/*
 * Turns checkbox changes into calls of the favorite callback, passing the new checked state as a
 * Boolean. EventCardHolder detaches this listener while it sets the state itself, so only user
 * changes arrive here.
 */
package app.ui.event.card;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventFavoriteListener implements CompoundButton.OnCheckedChangeListener {
    public final Function1 onChangeFavoriteState;

    public EventFavoriteListener(Function1 onChangeFavoriteState) {
        this.onChangeFavoriteState = onChangeFavoriteState;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        Function1 onFavoriteChangeState = this.onChangeFavoriteState;
        Intrinsics.checkNotNullParameter(onFavoriteChangeState, "$onChangeFavoriteState");
        onFavoriteChangeState.invoke(Boolean.valueOf(isChecked));
    }
}
