/*
 * Opens the event's booking link in a browser when the view is clicked. It goes through the
 * fragment's presenter and its router rather than starting an activity itself.
 */
package app.event.detail;

import android.view.View;

import app.event.EventPresenter;
import app.event.RemoteView;
import app.navigation.command.BrowserCommand;

import kotlin.jvm.internal.Intrinsics;

public final class EventOpenClickListener implements View.OnClickListener {
    public final EventFragment fragment;

    public EventOpenClickListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kotlin's Intrinsics helper throws UninitializedPropertyAccessException when the
        // fragment's presenter has not been set yet.
        EventPresenter presenter = fragment.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Expects presenter.state to be an EventAction, since any other state makes this cast
        // throw ClassCastException.
        String url = ((RemoteView.RemoteAction.EventAction) presenter.state).event.item.bookingLink;
        presenter.router.navigateTo(new BrowserCommand(url));
    }
}
