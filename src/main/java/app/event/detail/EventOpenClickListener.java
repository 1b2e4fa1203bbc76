package app.event.detail;

import android.view.View;

import app.event.EventPresenter;
import app.event.RemoteView;
import app.navigation.command.BrowserCommand;

import o.n.c.i_2;

public final class EventOpenClickListener implements View.OnClickListener {
    public final EventFragment fragment;

    public EventOpenClickListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EventPresenter presenter = fragment.presenter;
        if (presenter == null) {
            i_2.k("presenter");
            throw null;
        }
        // The unchecked cast requires the presenter state to be Data when clicked; any other state
        // throws ClassCastException.
        String url = ((RemoteView.ViewState.Data) presenter.state).item.event.url;
        presenter.router.c(new BrowserCommand(url));
    }
}
