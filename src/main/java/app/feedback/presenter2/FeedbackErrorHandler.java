package app.feedback.presenter2;

import app.server.config.ErrorType;
import app.util.ext.ExtensionsKt;
import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

/**
 * Callback run when sending feedback fails; it marks the presenter as failed and shows an error
 * only for connection loss.
 */
public final class FeedbackErrorHandler extends j_2 implements l_2 {
    public final FeedbackPresenter presenter;

    public FeedbackErrorHandler(FeedbackPresenter feedbackPresenter) {
        super(1);
        this.presenter = feedbackPresenter;
    }

    @Override // o.n.b.l_2
    public Object d(Object obj) {
        Throwable th = (Throwable) obj;
        i_2.e(th, "it");
        FeedbackPresenter feedbackPresenter = this.presenter;
        // State is stored before rendering so a view attached later can still be given the failed
        // state.
        feedbackPresenter.state = FeedbackView.ViewState.Failed.INSTANCE;
        FeedbackView feedbackView = feedbackPresenter.view;
        if (feedbackView != null) {
            feedbackView.render(feedbackPresenter.state);
        }
        ErrorType errorType = ExtensionsKt.toErrorType(th);
        // Only NO_CONNECTION shows the error; every other error type leaves just the Failed
        // render.
        if ((errorType == ErrorType.NO_CONNECTION ? errorType : null) != null) {
            FeedbackView feedbackView2 = this.presenter.view;
            if (feedbackView2 != null) {
                feedbackView2.showError();
            }
        }
        return o.j_2.a;
    }
}
