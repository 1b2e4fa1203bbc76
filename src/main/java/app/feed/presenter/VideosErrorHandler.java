/*
 * Handles a failed video load by storing the Error state on the presenter and showing it to an
 * attached view; the throwable itself is not inspected.
 */
package app.feed.presenter;

import app.feed.presenter.FeedView.VideosState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideosErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final FeedPresenter presenter;

    public VideosErrorHandler(FeedPresenter presenter2) {
        super(1);
        this.presenter = presenter2;
    }

    @Override
    public Unit invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        // The state is stored even with no view attached.
        presenter.videosState = VideosState.Error.INSTANCE;
        FeedView view = presenter.getView();
        if (view != null) {
            view.showVideos(presenter.videosState);
        }
        return Unit.INSTANCE;
    }
}
