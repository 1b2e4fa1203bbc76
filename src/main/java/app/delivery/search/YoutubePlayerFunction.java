/*
 * Function reference bound to an EventSearchPresenter and used as a video-play callback. When
 * invoked with a YoutubeVideoPreview, it asks the presenter's router to navigate to a
 * YoutubePlayerIntentFactory built from the preview's link. It always returns Unit.
 */
package app.delivery.search;

import app.search.EventSearchPresenter;
import app.youtube.model.YoutubeVideoPreview;
import app.ui.intent.YoutubePlayerIntentFactory;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens youtube player for the clicked video
 */
public final class YoutubePlayerFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object item) {
        YoutubeVideoPreview youtubeVideoPreview = (YoutubeVideoPreview) item;
        Intrinsics.checkNotNullParameter(youtubeVideoPreview, "p0");
        EventSearchPresenter presenter = (EventSearchPresenter) this.receiver;
        // Fails with NullPointerException if the function was bound to a null presenter.
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(youtubeVideoPreview, "youtubeVideoPreview");
        presenter.router.navigateTo(new YoutubePlayerIntentFactory(youtubeVideoPreview.link));

        return Unit.INSTANCE;
    }

    /**
     * FunctionReferenceImpl stores the presenter as receiver, which invoke reads back; the
     * remaining arguments give the arity, owner class, name and signature.
     */
    public YoutubePlayerFunction(EventSearchPresenter presenter) {
        super(1, presenter, EventSearchPresenter.class, "showYoutubePlayer",
                "showYoutubePlayer(Lsu/ralrotro/youtube/domain/youtube/model/YoutubeVideoPreview;)V", 0);
    }
}
