package app.ui.event.card;

import android.widget.CompoundButton;

import o.n.b.l_2;
import o.n.c.i_2;

public final class EventFavoriteListener implements CompoundButton.OnCheckedChangeListener {
    public final l_2 onChangeFavoriteState;

    public EventFavoriteListener(l_2 onChangeFavoriteState) {
        this.onChangeFavoriteState = onChangeFavoriteState;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        l_2 onFavoriteChangeState = this.onChangeFavoriteState;
        i_2.e(onFavoriteChangeState, "$onChangeFavoriteState");
        onFavoriteChangeState.d(Boolean.valueOf(isChecked));
    }
}
