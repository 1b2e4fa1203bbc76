package app.events.list.ui;

import o.j_2;
import o.n.b.l_2;
import o.n.c.h_2;
import o.n.c.i_2;

import su.ralrotro.android.presentation.event_list.EventListPresenter;
import app.youtube.model.YoutubeVideoPreview;

/**
 * Bound function that hands a chosen video preview to the presenter's showYoutubePlayer.
 */
public final class ShowYoutubePlayerFunction extends h_2 implements l_2 {
    @Override
    public Object d(Object p1) {
        YoutubeVideoPreview youtubeVideoPreview = (YoutubeVideoPreview) p1;
        // A null preview is rejected here and never reaches the presenter.
        i_2.e(youtubeVideoPreview, "p0");
        EventListPresenter eventListPresenter = (EventListPresenter) this.b_3;
        eventListPresenter.showYoutubePlayer(youtubeVideoPreview);
        return j_2.a;
    }

    public ShowYoutubePlayerFunction(EventListPresenter presenter) {
        super(1, presenter, EventListPresenter.class, "showYoutubePlayer",
                "showYoutubePlayer(Lsu/ralrotro/youtube/domain/youtube/model/YoutubeVideoPreview;)V", 0);
    }
}
