/*
 * Handles a loaded list of video previews by mapping it to a VideosState, storing that on the
 * presenter and showing it to an attached view.
 */
package app.feed.presenter;

import java.util.List;

import app.feed.presenter.FeedView.VideosState;
import app.youtube.model.YoutubeVideoPreview;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideosLoadHandler extends Lambda<Unit> implements Function1<List<? extends YoutubeVideoPreview>, Unit> {
    public final FeedPresenter presenter;

    public VideosLoadHandler(FeedPresenter presenter2) {
        super(1);
        this.presenter = presenter2;
    }

    @Override
    public Unit invoke(List<? extends YoutubeVideoPreview> list) {
        List videos = (List) list;
        FeedPresenter presenter2 = presenter;
        Intrinsics.checkNotNullExpressionValue(videos, "videos");
        // The XOR with true negates isEmpty. An empty list becomes the shared Empty state, and for
        // example three previews become Loaded holding that same list.
        VideosState state = videos.isEmpty() ^ true ? new VideosState.Loaded(videos) : VideosState.Empty.INSTANCE;
        presenter2.videosState = state;
        FeedView view = presenter2.getView();
        if (view != null) {
            view.showVideos(state);
        }
        return Unit.INSTANCE;
    }
}
