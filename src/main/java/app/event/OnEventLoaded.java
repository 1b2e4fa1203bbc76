/*
 * Success callback that wraps a loaded EventInfo in a new EventAction and makes it the presenter's
 * state, dispatching it to the view if one is attached.
 */
package app.event;

import app.event.model.EventInfo;

import app.event.RemoteView.RemoteAction.EventAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnEventLoaded extends Lambda implements Function1 {
    public OnEventLoaded(EventPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object eventInfo) {
        EventPresenter presenter = this.presenter;
        // A null EventInfo fails this check before the state changes.
        Intrinsics.checkNotNullExpressionValue((EventInfo)eventInfo, "it");
        EventPresenter.setState(presenter, new EventAction((EventInfo)eventInfo));
        return Unit.INSTANCE;
    }

    public final EventPresenter presenter;
}
