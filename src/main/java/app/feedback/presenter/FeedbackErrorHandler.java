package app.feedback.presenter;

import app.feedback.presenter.FeedbackView.FeedbackViewState.FeedbackData;

import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

import su.ralrotro.android.R;

/**
 * Restores the feedback data and shows the network error message.
 */
public final class FeedbackErrorHandler extends j_2 implements l_2 {

    public final FeedbackData $data;
    public final FeedbackPresenter presenter;

    public FeedbackErrorHandler(FeedbackPresenter feedbackPresenter, FeedbackData feedbackData) {
        super(1);
        this.presenter = feedbackPresenter;
        this.$data = feedbackData;
    }

    @Override
    public Object d(Object throwable) {
        i_2.e((Throwable) throwable, "it");
        // Puts back the data captured when the handler was built, so the view again shows what the
        // user had entered.
        FeedbackPresenter.setState(this.presenter, $data);
        FeedbackView view = this.presenter.view;
        // With no view attached the state is still restored; only the message is skipped.
        if (view != null) {
            String string = this.presenter.resources.getString(R.string.empty_state_network);
            i_2.d(string, "resources.getString(R.string.empty_state_network)");
            view.showError(string);
        }
        return o.j_2.a;
    }
}
