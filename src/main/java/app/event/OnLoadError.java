/*
 * Error callback that shows a message chosen by the type of the error, then restores the
 * EventAction captured at construction. The message appears only while a view is attached, but the
 * state is set either way.
 */
package app.event;

import app.domain.error.EmptyMessageException;

import app.event.RemoteView.RemoteAction.EventAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import su.ralrotro.android.R;

public final class OnLoadError extends Lambda implements Function1 {
    public OnLoadError(EventPresenter presenter, EventAction eventAction) {
        super(1);
        this.presenter = presenter;
        this.state = eventAction;
    }

    @Override
    public Object invoke(Object throwable) {
        Intrinsics.checkNotNullParameter((Throwable)throwable, "ex");
        // EmptyMessageException gets the common_auth_error text; every other throwable gets
        // empty_state_network.
        if(throwable instanceof EmptyMessageException) {
            RemoteView remoteView = this.presenter.view;
            if(remoteView != null) {
                String error = this.presenter.resources
                        .getString(R.string.common_auth_error);
                Intrinsics.checkNotNullExpressionValue(error, "resources.getString(R.string.common_auth_error)");
                remoteView.showMessage(error);
            }
        } else {
            RemoteView remoteView2 = this.presenter.view;
            if(remoteView2 != null) {
                String error2 = this.presenter.resources
                        .getString(R.string.empty_state_network);
                Intrinsics.checkNotNullExpressionValue(error2, "resources.getString(R.string.empty_state_network)");
                remoteView2.showMessage(error2);
            }
        }
        // Runs after the message even when no view is attached, so the presenter returns to the
        // captured action in both branches.
        EventPresenter.setState(this.presenter, this.state);
        return Unit.INSTANCE;
    }

    public final EventPresenter presenter;

    public final EventAction state;
}
