package app.feedback.presenter;

import o.n.c.j_2;

/**
 * Switches to the idle state and calls the router.
 */
public final class RetryHandler extends j_2 implements o.n.b.a {

    public final FeedbackPresenter presenter;

    public RetryHandler(FeedbackPresenter feedbackPresenter) {
        super(0);
        this.presenter = feedbackPresenter;
    }

    @Override
    public Object invoke() {
        // The state changes before the router call, so an attached view already shows idle when
        // navigation starts.
        FeedbackPresenter.setState(this.presenter, FeedbackView.FeedbackViewState.FeedbackIdle.INSTANCE);
        this.presenter.router.b();
        return o.j_2.a;
    }
}
