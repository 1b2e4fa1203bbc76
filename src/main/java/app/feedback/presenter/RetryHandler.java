/*
 * No-argument callback that sets the feedback presenter's state through setState, so the view
 * receives FeedbackIdle, before calling the router's exit().
 */
package app.feedback.presenter;

import kotlin.jvm.internal.Lambda;

/**
 * Switches to the idle state and calls the router.
 */
public final class RetryHandler extends Lambda implements kotlin.jvm.functions.Function0 {

    public final FeedbackPresenter presenter;

    public RetryHandler(FeedbackPresenter feedbackPresenter) {
        super(0);
        this.presenter = feedbackPresenter;
    }

    @Override
    public Object invoke() {
        FeedbackPresenter.setState(this.presenter, FeedbackView.FeedbackViewState.FeedbackIdle.INSTANCE);
        this.presenter.router.exit();
        return kotlin.Unit.INSTANCE;
    }
}
