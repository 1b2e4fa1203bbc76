/*
 * Bound reference to the presenter's showYoutubePlayer, given to the video group delegate. invoke
 * casts its argument to YoutubeVideoPreview, rejects null and calls the presenter held as
 * receiver.
 */
package app.events.list.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.ui.remote.presenter.EventDetailPresenter;
import app.youtube.model.YoutubeVideoPreview;

public final class ShowYoutubePlayerFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        YoutubeVideoPreview youtubeVideoPreview = (YoutubeVideoPreview) p1;
        Intrinsics.checkNotNullParameter(youtubeVideoPreview, "p0");
        EventDetailPresenter eventListPresenter = (EventDetailPresenter) this.receiver;
        eventListPresenter.showYoutubePlayer(youtubeVideoPreview);
        return Unit.INSTANCE;
    }

    public ShowYoutubePlayerFunction(EventDetailPresenter presenter) {
        // The name and signature strings describe the method to Kotlin's callable references;
        // invoke does not read them.
        super(1, presenter, EventDetailPresenter.class, "showYoutubePlayer",
                "showYoutubePlayer(Lsu/ralrotro/youtube/domain/youtube/model/YoutubeVideoPreview;)V", 0);
    }
}
