/*
 * Handles a loaded message list by turning it into a MessagesState, storing it on the presenter
 * and showing it to an attached view.
 */
package app.feed.presenter;

import java.util.List;

import app.feed.presenter.FeedView.MessagesState;
import app.notification.model.NotificationMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagesLoadHandler extends Lambda<Unit> implements Function1<List<? extends NotificationMessage>, Unit> {
    public final FeedPresenter presenter;

    public MessagesLoadHandler(FeedPresenter presenter2) {
        super(1);
        this.presenter = presenter2;
    }

    @Override
    public Unit invoke(List<? extends NotificationMessage> invoke) {
        List messages = (List) invoke;
        FeedPresenter presenter2 = presenter;
        Intrinsics.checkNotNullExpressionValue(messages, "messages");
        // The XOR with true negates isEmpty. An empty list maps to the shared Empty state, and for
        // example a list of two messages maps to Loaded holding that same list.
        MessagesState state = messages.isEmpty() ^ true ? new MessagesState.Loaded(messages) : MessagesState.Empty.INSTANCE;
        presenter2.messagesState = state;
        FeedView view = presenter2.getView();
        if (view != null) {
            view.showMessages(state);
        }
        return Unit.INSTANCE;
    }
}
