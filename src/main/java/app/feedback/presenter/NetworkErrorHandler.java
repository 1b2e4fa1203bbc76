package app.feedback.presenter;

import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

import su.ralrotro.android.R;

/**
 * Shows the network error message for a failure.
 */
public final class NetworkErrorHandler extends j_2 implements l_2 {

    public final FeedbackPresenter presenter;

    public NetworkErrorHandler(FeedbackPresenter feedbackPresenter) {
        // The 1 passed up is this handler's arity: it takes one argument, the failure.
        super(1);
        this.presenter = feedbackPresenter;
    }

    @Override
    public Object d(Object throwable) {
        i_2.e((Throwable) throwable, "it");
        FeedbackView view = this.presenter.view;
        // The view is null while no view is attached; the message is then dropped, not queued.
        if (view != null) {
            String string = this.presenter.resources.getString(R.string.empty_state_network);
            i_2.d(string, "resources.getString(R.string.empty_state_network)");
            view.showError(string);
        }
        return o.j_2.a;
    }
}
