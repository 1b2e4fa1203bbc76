/*
 * Holds the feedback screen's manager, its two schedulers and its current ViewState, which starts
 * as Initial. FeedbackErrorHandler (Failed) and FeedbackLoadingStarter (Sent) write that state
 * directly, and the view field they read comes from BasePresenter.
 */
package app.feedback.presenter2;

import app.base.BasePresenter;
import app.feedback.manager.FeedbackManager;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackPresenter extends BasePresenter<FeedbackView> {
    public final Scheduler backgroundScheduler;
    public final FeedbackManager feedbackInteractor;
    public final Scheduler mainScheduler;
    public FeedbackView.ViewState state;

    public FeedbackPresenter(FeedbackManager feedbackInteractor, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        // A null for any argument throws here, before any field is set.
        Intrinsics.checkNotNullParameter(feedbackInteractor, "feedbackInteractor");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.feedbackInteractor = feedbackInteractor;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        this.state = FeedbackView.ViewState.Initial.INSTANCE;
    }
}
