/*
 * No-argument callback that sets the feedback presenter's state to Sent and renders it if a view
 * is attached; the state is stored even when the view is null, and render reads the field back, so
 * it receives the value just written.
 */
package app.feedback.presenter2;

import kotlin.jvm.internal.Lambda;

public final class FeedbackLoadingStarter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final FeedbackPresenter presenter;

    public FeedbackLoadingStarter(FeedbackPresenter feedbackPresenter) {
        super(0);
        this.presenter = feedbackPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        FeedbackPresenter feedbackPresenter = this.presenter;
        feedbackPresenter.state = FeedbackView.ViewState.Sent.INSTANCE;
        FeedbackView feedbackView = feedbackPresenter.view;
        if (feedbackView != null) {
            feedbackView.render(feedbackPresenter.state);
        }
        return kotlin.Unit.INSTANCE;
    }
}
