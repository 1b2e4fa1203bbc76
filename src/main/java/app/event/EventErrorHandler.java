/*
 * Error callback for the event screen that moves the presenter to the empty action through
 * setState, whatever the throwable, which also dispatches that action to any attached view.
 */
package app.event;

import app.event.RemoteView.RemoteAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventErrorHandler extends Lambda implements Function1 {
    public EventErrorHandler(EventPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object throwable) {
        // A null throwable fails this check before any state change.
        Intrinsics.checkNotNullParameter((Throwable)throwable, "it");
        EventPresenter.setState(this.presenter, RemoteAction.EmptyAction.INSTANCE);
        return Unit.INSTANCE;
    }

    public final EventPresenter presenter;
}
