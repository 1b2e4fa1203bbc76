package app.feedback.presenter2;

import app.base.BasePresenter;
import app.feedback.manager.FeedbackManager;
import c.a.p_2;
import o.n.c.i_2;

/**
 * Holds the feedback state and the schedulers and manager it works with; view is null while
 * detached.
 */
public final class FeedbackPresenter extends BasePresenter<FeedbackView> {
    public final p_2 backgroundScheduler;
    public final FeedbackManager feedbackInteractor;
    public final p_2 mainScheduler;
    public FeedbackView.ViewState state;

    public FeedbackPresenter(FeedbackManager feedbackInteractor, p_2 backgroundScheduler, p_2 mainScheduler) {
        i_2.e(feedbackInteractor, "feedbackInteractor");
        i_2.e(backgroundScheduler, "backgroundScheduler");
        i_2.e(mainScheduler, "mainScheduler");
        this.feedbackInteractor = feedbackInteractor;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        // Every new presenter starts in Initial until a send succeeds or fails.
        this.state = FeedbackView.ViewState.Initial.INSTANCE;
    }
}
