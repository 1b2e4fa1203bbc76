/*
 * Handles a failed message load by storing the Error state on the presenter and showing it to the
 * view if one is attached; the throwable itself is not inspected.
 */
package app.feed.presenter;

import app.feed.presenter.FeedView.MessagesState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagesErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final FeedPresenter presenter;

    public MessagesErrorHandler(FeedPresenter presenter2) {
        super(1);
        this.presenter = presenter2;
    }

    @Override
    public Unit invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        // The state is stored even when no view is attached.
        presenter.messagesState = MessagesState.Error.INSTANCE;
        FeedView view = presenter.getView();
        if (view != null) {
            view.showMessages(presenter.messagesState);
        }
        return Unit.INSTANCE;
    }
}
