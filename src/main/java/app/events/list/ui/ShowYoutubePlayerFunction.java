package app.events.list.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.presentation.event_list.EventListPresenter;
import app.youtube.model.YoutubeVideoPreview;

/**
 * Bound function that hands a chosen video preview to the presenter's showYoutubePlayer.
 */
public final class ShowYoutubePlayerFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        YoutubeVideoPreview youtubeVideoPreview = (YoutubeVideoPreview) p1;
        // A null preview is rejected here and never reaches the presenter.
        Intrinsics.checkNotNullParameter(youtubeVideoPreview, "p0");
        EventListPresenter eventListPresenter = (EventListPresenter) this.receiver;
        eventListPresenter.showYoutubePlayer(youtubeVideoPreview);
        return Unit.INSTANCE;
    }

    public ShowYoutubePlayerFunction(EventListPresenter presenter) {
        super(1, presenter, EventListPresenter.class, "showYoutubePlayer",
                "showYoutubePlayer(Lsu/ralrotro/youtube/domain/youtube/model/YoutubeVideoPreview;)V", 0);
    }
}
