/*
 * Function reference bound to an EventSearchPresenter and used as a video-share callback. When
 * invoked with a YoutubeVideoPreview, it asks the presenter's router to navigate to an
 * EmailAction. The action carries the video title and a watch-page address built by appending the
 * preview's link to a fixed prefix.
 */
package app.delivery.search;

import app.search.EventSearchPresenter;
import app.share.EmailAction;
import app.youtube.model.YoutubeVideoPreview;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens share menu for youtube video
 */
public final class YoutubeShareFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object item) {
        YoutubeVideoPreview youtubeVideoPreview = (YoutubeVideoPreview) item;
        Intrinsics.checkNotNullParameter(youtubeVideoPreview, "p0");
        EventSearchPresenter presenter = (EventSearchPresenter) this.receiver;
        // Fails with NullPointerException if the function was bound to a null presenter.
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(youtubeVideoPreview, "youtubeVideoPreview");
        presenter.router.navigateTo(new EmailAction(youtubeVideoPreview.title, Intrinsics.stringPlus("https://www.youtube.com/watch?v=", youtubeVideoPreview.link)));

        return Unit.INSTANCE;
    }

    /**
     * The presenter becomes the stored receiver, which invoke casts back to EventSearchPresenter.
     */
    public YoutubeShareFunction(EventSearchPresenter presenter) {
        super(1, presenter, EventSearchPresenter.class, "shareYoutubePlayer", "shareYoutubePlayer(Lsu/ralrotro/youtube/domain/youtube/model/YoutubeVideoPreview;)V", 0);
    }
}
